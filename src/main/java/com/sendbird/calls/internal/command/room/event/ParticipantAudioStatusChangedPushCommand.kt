/*
 * Push reporting that a participant's audio was switched; on is true when audio is now enabled and
 * false when it is off.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantAudioStatusChangedPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("on")
    val on: Boolean
) : RoomPushCommand()
