/*
 * Reports a failed custom-items delete: null items and keys, plus an exception built from
 * "callId".
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsError(private val handler: CustomItemsHandler?) : () -> Unit {
    override fun invoke() {
        handler?.onResult(null, null, SendBirdException.getSendBirdException("callId"))
    }
}
