/*
 * Builds the COMM message carrying a call's local video on/off state, sent without waiting for an
 * acknowledgement.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.google.gson.JsonObject

/**
 * Sends the local video on/off state for a call; no ack is expected.
 */
internal class VideoStatusRequest(
    private val callId: String,
    private val isEnabled: Boolean
) : DirectCallRequest(Constants.COMM, Constants.TYPE_VIDEO) {
    private val ackRequired = false

    /**
     * The body holds only call_id and is_enabled, e.g. {"call_id":"c1","is_enabled":true}.
     */
    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.addProperty("is_enabled", isEnabled)
        }
    }

    override fun isAckRequired() = ackRequired
}
