package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewError1800602(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit {
    /**
     * Failure path: no capture result, only error 1800602; skipped without a handler.
     */
    override fun invoke() {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(1800602))
    }
}
