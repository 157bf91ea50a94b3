package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class SelectVideoDeviceFailure(private val handler: CompletionHandler?) : () -> Unit {
    /**
     * Always reports error ERR_CAMERA_SWITCH; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
    }
}
