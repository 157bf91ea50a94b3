/*
 * Reply to RoomDeleteCustomItemsRequest, parsed by Gson into the same three fields as the delete
 * push command: the deleted keys, the custom items map, and affected_at, which stays 0 when
 * missing.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class RoomDeleteCustomItemsResponse : RoomResponse() {
    @SerializedName("deleted")
    internal var deletedKeys: List<String>? = null
        private set

    @SerializedName("custom_items")
    internal var customItems: Map<String, String>? = null
        private set

    @SerializedName("affected_at")
    internal var affectedAt: Long = 0
        private set
}
