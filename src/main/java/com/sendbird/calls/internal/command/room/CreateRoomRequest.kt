/*
 * Builds the authenticated POST to /v1/rooms that creates a room from RoomParams and declares
 * CreateRoomResponse as its reply type.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomParams
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class CreateRoomRequest(private val roomParams: RoomParams) : RoomRequest(), Respondable<CreateRoomResponse> {
    override val url: String = "/v1/rooms"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    /**
     * The payload is recomputed on each read, so it reflects roomParams as they stand when the
     * request is serialized.
     */
    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("type", roomParams.roomType.asString)
            // custom_items is left out entirely when the map is empty rather than sent as an empty
            // object. Otherwise each map entry becomes one property of the nested object, so a map
            // with keys a and b yields custom_items holding properties a and b.
            if (roomParams.customItems.isNotEmpty()) {
                val customItems = JsonObject()
                for ((key, value) in roomParams.customItems) {
                    customItems.addProperty(key, value)
                }
                obj.add("custom_items", customItems)
            }
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass: Class<CreateRoomResponse>
        get() = CreateRoomResponse::class.java

    override val isSessionTokenRequired: Boolean = true
}
