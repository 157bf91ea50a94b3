package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation

/**
 * Told of incoming calls and room invitations.
 */
interface SendBirdCallListener {
    fun onRinging(call: DirectCall)

    fun onInvitationReceived(invitation: RoomInvitation) {}
}
