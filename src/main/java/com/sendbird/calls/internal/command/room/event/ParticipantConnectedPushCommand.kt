package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

/**
 * Pushed when a participant has connected the room.
 */
internal class ParticipantConnectedPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject
) : RoomPushCommand()
