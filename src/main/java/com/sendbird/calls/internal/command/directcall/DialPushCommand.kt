/*
 * Describes an incoming dial push, which Gson fills with the new call's media type, caller,
 * callee, constraints, custom items, capabilities, short-lived token and TURN credential. As a
 * Sequential command it exposes a sequence number and uses the call id as its identifier.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.TurnCredential
import com.google.gson.annotations.SerializedName

internal class DialPushCommand : DirectCallPushCommand(Constants.CALL, Constants.TYPE_DIAL), Sequential {
    /**
     * Stays -1 when the pushed JSON carries no sequence_number.
     */
    @SerializedName("sequence_number") override val sequenceNumber: Int = -1
    @SerializedName("is_video_call") internal var isVideoCall: Boolean = false
        private set
    @SerializedName("sbcall_short_lived_token") internal var shortLivedToken: String? = null
        private set
    @SerializedName("turn_credential") internal var turnCredential: TurnCredential? = null
        private set
    @SerializedName("custom_items") internal var customItems: Map<String, String>? = null
        private set
    /**
     * Starts as an empty list rather than null, so readers can iterate it without a null check
     * when the push has no capabilities.
     */
    @SerializedName("capabilities") internal val capabilities: List<Capability> = emptyList()
    @SerializedName("caller") internal var caller: DirectCallUser? = null
        private set
    @SerializedName("callee") internal var callee: DirectCallUser? = null
        private set
    @SerializedName("constraints") internal var constraints: Constraints? = null
        private set

    /**
     * Returns the call id inherited from DirectCallPushCommand, so every command about the same
     * call yields the same identifier.
     */
    override val identifier get(): String = callId
}
