/*
 * Passes the captured exception and a null recording ID to the recording handler; without a
 * handler this does nothing.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class DirectCallImplStartRecordingClosure5x3(
    private val handler: RecordingStartedHandler?,
    private val e: SendBirdException
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, e)
    }
}
