package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/**
 * Reports an unhold failure with code ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER to the handler, if one
 * was given.
 */
internal class DirectCallImplUnholdClosure(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER))
    }
}
