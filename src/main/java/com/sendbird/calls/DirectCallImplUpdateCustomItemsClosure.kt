/*
 * Reports a custom items failure with null result and keys, passing an exception built by
 * getSendBirdException from the string "callId".
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DirectCallImplUpdateCustomItemsClosure(private val handler: CustomItemsHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"))
    }
}
