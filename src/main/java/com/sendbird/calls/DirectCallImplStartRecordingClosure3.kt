package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code ERR_RECORDING_ALREADY_IN_PROGRESS and no recording ID;
 * does nothing when no handler was given.
 */
internal class DirectCallImplStartRecordingClosure3(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_RECORDING_ALREADY_IN_PROGRESS))
    }
}
