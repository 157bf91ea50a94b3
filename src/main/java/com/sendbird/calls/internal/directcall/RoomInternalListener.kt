package com.sendbird.calls.internal.directcall

import com.sendbird.calls.RoomInvitation

/**
 * What a room tells the SDK instance (not the app's room listeners): an invitation to it arrived.
 */
internal interface RoomInternalListener {
    fun onInvitationReceived(invitation: RoomInvitation)
}
