/*
 * Acknowledges an accept: Gson fills it from call_id and sequence_number, and the call id also
 * serves as the Sequential identifier.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallResponse
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal class AcceptResponse : DirectCallResponse(Constants.CALL, Constants.TYPE_ACCEPT_ACK), Sequential {
    @SerializedName("call_id")
    internal val callId = ""

    @SerializedName("sequence_number")
    override val sequenceNumber = -1

    override val identifier: String
        get() = callId
}
