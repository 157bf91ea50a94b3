package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class SelectVideoDeviceFailure(private val handler: CompletionHandler?) : () -> Unit {
    /**
     * Always reports error 1800401; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(SendBirdException.getSendBirdException(1800401))
    }
}
