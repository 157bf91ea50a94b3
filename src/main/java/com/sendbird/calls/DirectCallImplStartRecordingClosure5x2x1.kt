/*
 * Reads recorder.recordingId when invoked rather than when built, and passes it with a null error
 * to the handler, if present.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.pc.Recorder

internal class DirectCallImplStartRecordingClosure5x2x1(
    private val handler: RecordingStartedHandler?,
    private val recorder: Recorder
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(recorder.recordingId, null)
    }
}
