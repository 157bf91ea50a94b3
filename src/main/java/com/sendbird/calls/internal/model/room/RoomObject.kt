/*
 * Holds a room as parsed from JSON by Gson, with its current participants as ParticipantObject
 * entries and optional custom string items, each field bound to its SerializedName key.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.RoomState
import com.google.gson.annotations.SerializedName

/**
 * state and roomType have no default, so a Kotlin caller must always pass them.
 */
internal class RoomObject(
    @SerializedName("room_id")
    internal val roomId: String = "",
    @SerializedName("created_at")
    internal val createdAt: Long = 0L,
    @SerializedName("updated_at")
    internal val updatedAt: Long = 0L,
    @SerializedName("created_by")
    internal val createdBy: String = "",
    @SerializedName("deleted_by")
    internal val deletedBy: String = "",
    @SerializedName("state")
    internal val state: RoomState,
    @SerializedName("room_type")
    internal val roomType: String,
    @SerializedName("current_participants")
    internal val participants: List<ParticipantObject> = mutableListOf(),
    @SerializedName("custom_items")
    internal val customItems: Map<String, String>? = emptyMap(),
)
