package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Told a call's or room's custom items after a change, and the keys the change touched.
 */
fun interface CustomItemsHandler {
    fun onResult(customItems: Map<String, String>?, affectedKeys: List<String>?, e: SendBirdException?)
}
