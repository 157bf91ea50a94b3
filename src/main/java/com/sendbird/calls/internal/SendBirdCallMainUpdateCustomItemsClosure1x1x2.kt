package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Reports an unexpected update reply with the received error, or error ERR_MALFORMED_DATA when none
 * was received, with no items and no updated keys.
 */
internal class SendBirdCallMainUpdateCustomItemsClosure1x1x2(private val handler: CustomItemsHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(
            null,
            null,
            e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA)
        )
    }
}
