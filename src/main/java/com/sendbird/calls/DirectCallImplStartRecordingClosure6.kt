package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code ERR_FAILED_TO_START_RECORDING; the handler, when
 * present, gets a null recording ID.
 */
internal class DirectCallImplStartRecordingClosure6(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_FAILED_TO_START_RECORDING))
    }
}
