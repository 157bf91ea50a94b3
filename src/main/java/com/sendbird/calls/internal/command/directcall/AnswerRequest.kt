/*
 * Outbound signaling answer that sends the local SDP for a call; it requests neither an
 * acknowledgement nor a response.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

internal class AnswerRequest(
    private val callId: String,
    private val sdp: String,
    peerConnectionId: String? = null
) : SignalingRequest(Constants.TYPE_ANSWER, peerConnectionId) {
    private val ackRequired = false
    private val responseRequired = false

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.addProperty("sdp", sdp)
            // peerConnectionId comes from SignalingRequest and defaults to null here, which is why
            // addNullable is used rather than addProperty.
            it.addNullable("peer_connection_id", peerConnectionId)
        }
    }

    override fun isAckRequired() = ackRequired
    override fun isResponseRequired() = responseRequired
}
