package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewError1800602(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit {
    /**
     * Failure path: no capture result, only error ERR_VIDEO_CALL_NOT_CONNECTED_YET; skipped without
     * a handler.
     */
    override fun invoke() {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_VIDEO_CALL_NOT_CONNECTED_YET))
    }
}
