/*
 * Outbound signaling message that sends one candidate for a call, optionally tagged with a peer
 * connection id, without asking for an acknowledgement.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

internal class CandidateRequest(
    private val callId: String,
    private val candidate: Candidate,
    peerConnectionId: String? = null
) : SignalingRequest(Constants.TYPE_CANDIDATE, peerConnectionId) {
    private val ackRequired = false

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.addNullable("peer_connection_id", peerConnectionId)
            // The candidate serializes itself through toJson and is nested under the candidate
            // key.
            it.add("candidate", candidate.toJson())
        }
    }

    override fun isAckRequired() = ackRequired
}
