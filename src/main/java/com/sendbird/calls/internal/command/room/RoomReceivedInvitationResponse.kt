package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to RoomReceivedInvitationRequest; only its arrival is read.
 */
internal class RoomReceivedInvitationResponse : RoomResponse()
