package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Answers a custom items update with the items and the keys updated.
 */
internal class UpdateCustomItemsResultTask(private val handler: CustomItemsHandler?, private val customItems: Map<String, String>?, private val updatedKeys: List<String>?, private val e: SendBirdException?) : Runnable {
    override fun run() {
        handler?.onResult(customItems, updatedKeys, e)
    }
}
