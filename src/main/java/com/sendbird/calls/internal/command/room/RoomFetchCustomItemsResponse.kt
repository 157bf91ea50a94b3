/*
 * Reply to RoomFetchCustomItemsRequest, filled by Gson: the custom items map, which is null if
 * absent, and affected_at, which is 0 if absent.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class RoomFetchCustomItemsResponse : RoomResponse() {
    @SerializedName("custom_items")
    internal var customItems: Map<String, String>? = null
        private set

    @SerializedName("affected_at")
    internal var affectedAt: Long = 0
        private set
}
