/*
 * Push reporting that a participant was disconnected from the room, together with the reason the
 * server may or may not include.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.google.gson.annotations.SerializedName

internal class ParticipantDisconnectedPushCommand(
    @SerializedName("participant")
    val participant: ParticipantObject,
    @SerializedName("reason")
    val internalReason: DisconnectedReason?
) : RoomPushCommand() {
    /**
     * A missing or unmatched reason becomes UNKNOWN, and asException reports UNKNOWN as a lost
     * connection.
     */
    val reason: DisconnectedReason get() = internalReason ?: DisconnectedReason.UNKNOWN
}
