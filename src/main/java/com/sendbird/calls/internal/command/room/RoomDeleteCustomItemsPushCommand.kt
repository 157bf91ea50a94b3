/*
 * Holds a room push that reports deleted custom items, filled by Gson through the serialized
 * names. Absent fields stay null or 0, and the setters are private, so other code can only read
 * them.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.google.gson.annotations.SerializedName

internal class RoomDeleteCustomItemsPushCommand : RoomPushCommand() {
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
