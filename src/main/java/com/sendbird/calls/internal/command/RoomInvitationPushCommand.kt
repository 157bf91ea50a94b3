package com.sendbird.calls.internal.command

import com.sendbird.calls.User
import com.sendbird.calls.internal.model.room.RoomObject

/**
 * Base of the room pushes about an invitation: the room, who invited and who was invited.
 */
internal abstract class RoomInvitationPushCommand : RoomPushCommand() {
    abstract val room: RoomObject
    abstract val inviter: User
    abstract val invitee: User
}
