/*
 * Describes an authenticated HTTP PUT to the call's custom_items endpoint. The payload is rebuilt
 * from the map on each read, and the reply parses into UpdateCustomItemsResponse.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.google.gson.JsonObject

/**
 * Adds or replaces custom items of a direct call ("upsert"); keys not named stay as they are.
 */
internal class UpdateCustomItemsRequest(
    callId: String,
    private val customItems: Map<String, String>
) : ApiRequest, Respondable<UpdateCustomItemsResponse> {
    override val url: String = "/v1/direct_calls/$callId/custom_items"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired: Boolean = true

    override val payload: String
        get() {
            val obj = JsonObject()
            // With an empty map, "custom_items" is left out and the body is just
            // {"mode":"upsert"}.
            if (customItems.isNotEmpty()) {
                val customItemsJson = JsonObject()
                for ((k, v) in customItems.entries) {
                    customItemsJson.addProperty(k, v)
                }
                obj.add("custom_items", customItemsJson)
            }
            // The mode is sent on every request, even when no items are given.
            obj.addProperty("mode", "upsert")
            // Serialized with the shared CommandFactory gson; for the map {a=1} the body is
            // {"custom_items":{"a":"1"},"mode":"upsert"}.
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass: Class<UpdateCustomItemsResponse>
        get() = UpdateCustomItemsResponse::class.java
}
