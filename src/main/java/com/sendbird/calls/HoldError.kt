package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldError(
    private val handler: CompletionHandler?,
) : () -> Unit {
    /**
     * Always reports error ERR_CALL_ALREADY_ON_HOLD, whatever the cause; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_ALREADY_ON_HOLD))
    }
}
