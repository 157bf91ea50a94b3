package com.sendbird.calls.internal.room

import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Answers a custom items fetch with the items (every key counts as affected).
 */
internal class FetchCustomItemsResultTask(private val handler: CustomItemsHandler?, private val customItems: Map<String, String>?) : Runnable {
    override fun run() {
        handler?.onResult(customItems, customItems?.keys?.toList(), null)
    }
}
