/*
 * Signaling keep-alive for one call: the data object holds only call_id, and no acknowledgement is
 * requested.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

internal class AliveRequest(
    private val callId: String
) : DirectCallRequest(Constants.SGNL, Constants.TYPE_ALIVE) {
    private val ackRequired = false

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
        }
    }

    override fun isAckRequired() = ackRequired
}
