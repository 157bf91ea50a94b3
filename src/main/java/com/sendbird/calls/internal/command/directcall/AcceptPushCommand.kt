/*
 * Holds an inbound accept message for a direct call. Gson reads it through the SerializedName
 * keys: the negotiated constraints, a TURN credential, the peer's capability list and a sequence
 * number. The setters stay private, so code outside the class cannot change them.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.TurnCredential
import com.google.gson.annotations.SerializedName

internal class AcceptPushCommand : DirectCallPushCommand(Constants.CALL, Constants.TYPE_ACCEPT), Sequential {
    @SerializedName("constraints")
    internal var constraints: Constraints? = null
        private set

    @SerializedName("turn_credential")
    internal var turnCredential: TurnCredential? = null
        private set

    @SerializedName("capabilities")
    internal val capabilities: List<Capability> = emptyList()

    @SerializedName("sequence_number")
    override val sequenceNumber = -1

    /**
     * Returns the inherited callId, so the Sequential identifier is the call this accept belongs
     * to.
     */
    override val identifier: String
        get() = callId
}
