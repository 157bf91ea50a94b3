package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to ParticipantAudioChangedRequest; only its arrival is read.
 */
internal class ParticipantAudioChangedResponse : RoomResponse()
