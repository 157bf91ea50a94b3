/*
 * Reply to EnterRoomRequest. Gson fills room from the JSON field room and localParticipant from
 * the field me.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class EnterRoomResponse(
    @SerializedName("room") val room: RoomObject,
    @SerializedName("me") val localParticipant: ParticipantObject
) : RoomResponse()
