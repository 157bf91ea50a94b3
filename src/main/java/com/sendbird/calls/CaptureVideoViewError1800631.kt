package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewError1800631(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit {
    /**
     * Failure path: no capture result, only error ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD; skipped
     * without a handler.
     */
    override fun invoke() {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD))
    }
}
