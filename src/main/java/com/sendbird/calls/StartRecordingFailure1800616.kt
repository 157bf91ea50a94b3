package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

internal class StartRecordingFailure1800616(private val handler: RecordingStartedHandler?) : () -> Unit {
    /**
     * No recording result, only error 1800616; skipped without a handler.
     */
    override fun invoke() {
        handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(1800616))
    }
}
