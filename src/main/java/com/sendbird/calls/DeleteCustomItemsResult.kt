/*
 * Delivers the result map and affected keys of a custom-items delete, with a null error, to an
 * optional handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

internal class DeleteCustomItemsResult(
    private val handler: CustomItemsHandler?,
    private val result: Map<String, String>?,
    private val affectedKeys: List<String>?
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(result, affectedKeys, null)
    }
}
