/*
 * Builds the signalling message that carries the local SDP offer for a call, optionally tied to
 * one peer connection.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.JsonObject
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.util.addNullable

/**
 * Local SDP offer; it is acknowledged, so a failed send can be retried.
 */
internal class OfferRequest(
    private val callId: String,
    private val sdp: String,
    peerConnectionId: String? = null
) : SignalingRequest(Constants.TYPE_OFFER, peerConnectionId) {
    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.addProperty("sdp", sdp)
            // peerConnectionId comes from SignalingRequest and may be null.
            it.addNullable("peer_connection_id", peerConnectionId)
        }
    }

    override fun isAckRequired() = true
}
