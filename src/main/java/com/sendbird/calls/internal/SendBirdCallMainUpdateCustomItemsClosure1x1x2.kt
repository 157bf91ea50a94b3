package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Reports an unexpected update reply as error 1800208, with no items and no updated keys.
 */
internal class SendBirdCallMainUpdateCustomItemsClosure1x1x2(private val handler: CustomItemsHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(
            null,
            null,
            SendBirdException.getSendBirdException(1800208)
        )
    }
}
