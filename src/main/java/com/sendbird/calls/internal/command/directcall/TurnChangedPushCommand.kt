/*
 * Carries replacement TURN credentials pushed during a call; Gson fills the single field from
 * "turn_credential".
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.model.TurnCredential

/**
 * New TURN credentials for an ongoing call.
 */
internal class TurnChangedPushCommand : DirectCallPushCommand(Constants.CALL, Constants.TYPE_TURN_CHANGED) {
    /**
     * Null if the push omits the field; the private setter leaves setting it to deserialization
     * alone.
     */
    @SerializedName("turn_credential")
    var turnCredential: TurnCredential? = null
        private set
}
