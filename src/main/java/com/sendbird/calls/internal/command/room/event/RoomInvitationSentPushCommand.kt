/*
 * Push reporting that an invitation to a room was sent; it has the same room, inviter and invitee
 * fields as the accepted, canceled, declined and received variants.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.User
import com.sendbird.calls.internal.command.RoomInvitationPushCommand
import com.sendbird.calls.internal.model.room.RoomObject
import com.google.gson.annotations.SerializedName

internal class RoomInvitationSentPushCommand(
    @SerializedName("room")
    override val room: RoomObject,
    @SerializedName("inviter")
    override val inviter: User,
    @SerializedName("invitee")
    override val invitee: User
) : RoomInvitationPushCommand()
