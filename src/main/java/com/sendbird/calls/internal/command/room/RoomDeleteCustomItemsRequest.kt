/*
 * Builds an authenticated DELETE that removes custom items from a room, with the reply read as
 * RoomDeleteCustomItemsResponse. The constructor's callId fills the room segment of the path, and
 * the body lists the keys to remove unless the key set is null or empty.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class RoomDeleteCustomItemsRequest(
    callId: String,
    private val customItemKeys: Set<String>?
) : RoomRequest(), Respondable<RoomDeleteCustomItemsResponse> {
    override val url: String = "/v1/rooms/$callId/custom_items"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE

    override val isSessionTokenRequired: Boolean = true

    override val payload: String
        get() {
            val obj = JsonObject()
            // A null or empty set leaves out the keys field, so the body is just {}. For keys
            // {"a","b"} the body becomes {"keys":["a","b"]}, in the set's iteration order.
            if (!customItemKeys.isNullOrEmpty()) {
                val keys = JsonArray()
                for (customItemKey: String? in customItemKeys) {
                    keys.add(customItemKey)
                }

                obj.add("keys", keys)
            }
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass: Class<RoomDeleteCustomItemsResponse>
        get() = RoomDeleteCustomItemsResponse::class.java
}
