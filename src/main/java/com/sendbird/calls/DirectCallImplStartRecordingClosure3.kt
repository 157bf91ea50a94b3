package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code 1800612 and no recording ID; does nothing when no
 * handler was given.
 */
internal class DirectCallImplStartRecordingClosure3(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(1800612))
    }
}
