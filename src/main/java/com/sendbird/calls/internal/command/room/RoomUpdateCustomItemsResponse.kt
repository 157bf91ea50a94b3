/*
 * Gson-read reply to the custom-items update, with the same three fields as the push form; a list
 * or map the reply leaves out stays null.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class RoomUpdateCustomItemsResponse : RoomResponse() {
    @SerializedName("updated")
    internal var updatedKeys: List<String>? = null
        private set
    @SerializedName("custom_items")
    internal var customItems: Map<String, String>? = null
        private set
    @SerializedName("affected_at")
    internal var affectedAt: Long = 0L
        private set
}
