/*
 * Push announcing that the room was deleted, with the time of deletion and who deleted it.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.google.gson.annotations.SerializedName

internal class RoomDeletedPushCommand(
    @SerializedName("deleted_at")
    val deletedAt: Long = 0L,
    @SerializedName("deleted_by")
    val deletedBy: String = ""
) : RoomPushCommand()
