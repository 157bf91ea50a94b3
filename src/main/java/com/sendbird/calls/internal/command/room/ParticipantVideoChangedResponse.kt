package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to ParticipantVideoChangedRequest; only its arrival is read.
 */
internal class ParticipantVideoChangedResponse : RoomResponse()
