package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

/**
 * Reply to GetRoomRequest, holding the room's state.
 */
internal class GetRoomResponse(
    @SerializedName("room")
    val room: RoomObject
) : RoomResponse()
