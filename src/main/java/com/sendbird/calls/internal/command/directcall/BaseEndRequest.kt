/*
 * Shared base for outbound end-of-call requests: the payload is only the call id, an
 * acknowledgement is requested, and subclasses such as CancelRequest fix the command type and the
 * end result.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

internal abstract class BaseEndRequest(
    command: String,
    type: String,
    private val callId: String
) : DirectCallRequest(command, type) {
    private val ackRequired = true

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
        }
    }

    override fun isAckRequired() = ackRequired

    abstract val endResult: DirectCallEndResult
}
