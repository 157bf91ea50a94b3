package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsError1800208(private val handler: CustomItemsHandler?): () -> Unit {
    /**
     * Both results are null and error 1800208 is reported; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(null, null, SendBirdException.getSendBirdException(1800208))
    }
}
