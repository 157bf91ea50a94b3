package com.sendbird.calls.internal.command.room

import com.sendbird.calls.User
import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

/**
 * Response for an invitation being accepted.
 */
internal class RoomAcceptedInvitationResponse(
    @SerializedName("room")
    val room: RoomObject,
    @SerializedName("inviter")
    val inviter: User,
    @SerializedName("invitee")
    val invitee: User
) : RoomResponse()
