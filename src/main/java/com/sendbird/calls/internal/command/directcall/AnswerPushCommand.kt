/*
 * Inbound signaling answer carrying the remote SDP, with the Sequential sequence number and an
 * identifier taken from the inherited callId.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal class AnswerPushCommand : SignalingPushCommand(Constants.TYPE_ANSWER), Sequential {
    @SerializedName("sdp")
    var sdp: String? = null
        private set

    @SerializedName("sequence_number")
    override val sequenceNumber = -1

    override val identifier: String
        get() = callId
}
