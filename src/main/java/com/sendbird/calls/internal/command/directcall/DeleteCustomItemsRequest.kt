/*
 * Builds an authenticated DELETE request against one direct call's custom items endpoint. The JSON
 * body names the keys to remove, and DeleteCustomItemsResponse is the type the reply is parsed
 * into.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DeleteCustomItemsRequest(
    callId: String,
    private val customItemKeys: Set<String>?
) : ApiRequest, Respondable<DeleteCustomItemsResponse> {

    override val url: String = "/v1/direct_calls/$callId/custom_items"
    override val method: HttpRequestMethod = HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true
    override val payload: String
        get() {
            val obj = JsonObject()

            // A null or empty key set leaves the body as the bare object {}, so no "keys" field is
            // sent. For keys {"a","b"} the body is {"keys":["a","b"]}, in the set's iteration
            // order.
            customItemKeys?.let { customItemKeys ->
                if (customItemKeys.isNotEmpty()) {
                    val array = JsonArray()
                    customItemKeys.forEach { array.add(it) }
                    obj.add("keys", array)
                }
            }

            return CommandFactory.gson.toJson(obj)
        }
    override val responseClass: Class<DeleteCustomItemsResponse>
        get() = DeleteCustomItemsResponse::class.java
}
