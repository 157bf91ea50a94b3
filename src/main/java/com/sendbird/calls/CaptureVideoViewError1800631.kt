package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewError1800631(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit {
    /**
     * Failure path: no capture result, only error 1800631; skipped without a handler.
     */
    override fun invoke() {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(1800631))
    }
}
