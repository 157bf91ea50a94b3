/*
 * Maps the disconnect reason the server sends onto an enum and turns it into the SendBirdException
 * that describes why the local participant dropped out.
 */
package com.sendbird.calls.internal.command.room.event

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.google.gson.annotations.SerializedName

internal enum class DisconnectedReason(val asString: String) {
    @SerializedName("timeout")
    TIMEOUT("timeout"),
    @SerializedName("sibling_kicked")
    SIBLING_KICKED("sibling_kicked"),
    /**
     * With no SerializedName, Gson matches this entry only to the literal "UNKNOWN"; any other
     * unmatched string is read as null, which ParticipantDisconnectedPushCommand turns into
     * UNKNOWN.
     */
    UNKNOWN("unknown");

    // Unknown reasons are reported with the same error code as a timeout.
    fun asException(): SendBirdException = when (this) {
        TIMEOUT -> SendBirdException.getSendBirdException(SendBirdError.ERR_LOCAL_PARTICIPANT_LOST_CONNECTION)
        SIBLING_KICKED -> SendBirdException.getSendBirdException(SendBirdError.ERR_LOCAL_PARTICIPANT_KICKED_OUT)
        else -> SendBirdException.getSendBirdException(SendBirdError.ERR_LOCAL_PARTICIPANT_LOST_CONNECTION)
    }
}
