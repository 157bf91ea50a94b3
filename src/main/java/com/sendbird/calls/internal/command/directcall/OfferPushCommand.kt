/*
 * Describes a pushed signaling offer that carries an SDP. It is Sequential, with a sequence number
 * that stays -1 when absent and the call id as its identifier.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal class OfferPushCommand : SignalingPushCommand(Constants.TYPE_OFFER), Sequential {
    @SerializedName("sequence_number") override val sequenceNumber: Int = -1
    @SerializedName("sdp") var sdp: String? = null
        private set

    override val identifier get(): String = callId
}
