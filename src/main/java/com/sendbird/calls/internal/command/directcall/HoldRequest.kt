/*
 * Builds the data object for a hold command from the call id, whether the call is now on hold and
 * whether it was relayed. Each hold request asks for an acknowledgement.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

internal class HoldRequest(
    private val callId: String,
    private val isOnHold: Boolean,
    private val wasRelayed: Boolean
) : DirectCallRequest(Constants.CALL, Constants.TYPE_HOLD) {

    override fun getDataObject(): JsonObject {
            val obj = JsonObject()
            obj.addProperty("call_id", callId)
            obj.addProperty("is_on_hold", isOnHold)
            obj.addProperty("was_relayed", wasRelayed)
            return obj
        }

    override fun isAckRequired() = true
}
