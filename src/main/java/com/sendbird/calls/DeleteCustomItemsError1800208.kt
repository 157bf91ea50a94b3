package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsError1800208(private val handler: CustomItemsHandler?): () -> Unit {
    /**
     * Both results are null and error ERR_MALFORMED_DATA is reported; skipped without a handler.
     */
    override fun invoke() {
        handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
    }
}
