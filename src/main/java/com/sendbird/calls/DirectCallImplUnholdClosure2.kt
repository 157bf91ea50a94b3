package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/**
 * Reports an unhold failure with code ERR_ANOTHER_CALL_IN_PROGRESS to the handler, if one was
 * given.
 */
internal class DirectCallImplUnholdClosure2(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_ANOTHER_CALL_IN_PROGRESS))
    }
}
