package com.sendbird.calls.handler

import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdException

/**
 * Told the invitation that was sent, or why it was not.
 */
fun interface RoomInvitationHandler {
    fun onResult(roomInvitation: RoomInvitation?, e: SendBirdException?)
}
