package com.sendbird.calls.internal.command.room

/**
 * The action value a room invitation request sends: what the invitee did with the invitation.
 */
internal enum class RoomInvitationAction(val action: String) {
    ACCEPT("accept"),
    DECLINE("decline"),
    RECEIVE("receive")
}
