package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/**
 * Reports an unhold failure with code 1800802 to the handler, if one was given.
 */
internal class DirectCallImplUnholdClosure(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(1800802))
    }
}
