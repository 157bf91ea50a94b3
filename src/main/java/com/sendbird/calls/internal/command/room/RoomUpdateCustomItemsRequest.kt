/*
 * Builds a PUT request, sent with the session token, that upserts custom items on a room; the JSON
 * body is rebuilt on every read of payload, and the reply is parsed as
 * RoomUpdateCustomItemsResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomUpdateCustomItemsRequest(
    callId: String,
    private val customItems: Map<String, String>
) : RoomRequest(), Respondable<RoomUpdateCustomItemsResponse> {
    override val method = ApiRequest.HttpRequestMethod.PUT

    override val url = "/v1/rooms/$callId/custom_items"

    override val payload: String
        get() {
            val obj = JsonObject()

            // An empty map leaves out custom_items, so the body is just {"mode":"upsert"};
            // {"a":"1"} gives {"custom_items":{"a":"1"},"mode":"upsert"}.
            if (customItems.isNotEmpty()) {
                val customItemsJson = JsonObject()
                for ((k, v) in customItems.entries) {
                    customItemsJson.addProperty(k, v)
                }
                obj.add("custom_items", customItemsJson)
            }
            obj.addProperty("mode", "upsert")

            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass = RoomUpdateCustomItemsResponse::class.java

    override val isSessionTokenRequired = true
}
