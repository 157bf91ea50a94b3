/*
 * Forwards the captured result map, affected keys and error unchanged to the handler; any may be
 * null, and a missing handler skips the call.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DirectCallImplUpdateCustomItemsClosure2x1(
    private val handler: CustomItemsHandler?,
    private val result: Map<String, String>?,
    private val affectedKeys: List<String>?,
    private val e: SendBirdException?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(result, affectedKeys, e)
    }
}
