package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

/**
 * Reply to DeleteRoomRequest, holding the room's state.
 */
internal class DeleteRoomResponse(
    @SerializedName("room")
    val room: RoomObject
) : RoomResponse()
