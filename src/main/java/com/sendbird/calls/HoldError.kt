package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldError(
    private val handler: CompletionHandler?,
) : () -> Unit {
    /**
     * Always reports error 1800801, whatever the cause; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(SendBirdException.getSendBirdException(1800801))
    }
}
