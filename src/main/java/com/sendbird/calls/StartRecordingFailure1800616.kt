package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingFailure1800616(private val handler: RecordingStartedHandler?) : () -> Unit {
    /**
     * No recording result, only error ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING; skipped without a
     * handler.
     */
    override fun invoke() {
        handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING))
    }
}
