package com.sendbird.calls.internal.command.room

import com.sendbird.calls.User
import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

/**
 * Response for sending an invitation.
 */
internal class RoomSentInvitationResponse(
    @SerializedName("room")
    val room: RoomObject,
    @SerializedName("inviter")
    val inviter: User,
    @SerializedName("invitee")
    val invitee: User
) : RoomResponse()
