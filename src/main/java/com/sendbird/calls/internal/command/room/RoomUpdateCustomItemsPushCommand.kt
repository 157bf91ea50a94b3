/*
 * Gson-read push for a change to a room's custom items: which keys were touched, the resulting
 * item map, and when the change took effect.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.google.gson.annotations.SerializedName

internal class RoomUpdateCustomItemsPushCommand : RoomPushCommand() {
    @SerializedName("updated")
    internal var updatedKeys: List<String>? = null
        private set
    @SerializedName("custom_items")
    internal var customItems: Map<String, String>? = null
        private set
    /**
     * Stays 0 when the push has no affected_at.
     */
    @SerializedName("affected_at")
    internal var affectedAt: Long = 0L
        private set
}
