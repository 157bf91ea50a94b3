package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewError1800600(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit {
    /**
     * Failure path: no capture result, only error ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL; skipped
     * without a handler.
     */
    override fun invoke() {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL))
    }
}
