package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Reports a custom items failure with code ERR_MALFORMED_DATA, leaving both result and affected
 * keys null.
 */
internal class DirectCallImplUpdateCustomItemsClosure2x2(private val handler: CustomItemsHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
    }
}
