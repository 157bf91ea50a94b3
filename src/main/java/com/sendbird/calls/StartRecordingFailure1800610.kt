package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingFailure1800610(private val handler: RecordingStartedHandler?) : () -> Unit {
    /**
     * No recording result, only error ERR_CALL_NOT_CONNECTED_YET; skipped without a handler.
     */
    override fun invoke() {
        handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_CONNECTED_YET))
    }
}
