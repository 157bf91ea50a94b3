package com.sendbird.calls.internal.room

import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Answers a custom items delete with the items left and the keys deleted.
 */
internal class DeleteCustomItemsResultTask(private val handler: CustomItemsHandler?, private val customItems: Map<String, String>?, private val deletedKeys: List<String>?) : Runnable {
    override fun run() {
        handler?.onResult(customItems, deletedKeys, null)
    }
}
