/*
 * Base for the call's peer connection event handlers. It forwards new ICE candidates, removed
 * candidates and local session descriptions to the call's signaling requests. Each request is
 * tagged with the peerConnectionId that the subclass supplies. Subclasses also supply the log tag
 * and the connection lifecycle callbacks.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.compress
import com.sendbird.calls.internal.util.toLogFormat

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal abstract class PeerConnectionClientEventImpl(val directCall: DirectCallImpl): PeerConnectionClientEvent() {
    abstract val peerConnectionId: String?
    abstract val tag: String

    override fun onIceCandidate(candidate: IceCandidate) {
        Logger.d("${directCall.tag()}[$tag] onIceCandidate(${candidate.toLogFormat()}) $peerConnectionId")
        directCall.sendCandidateRequest(candidate, peerConnectionId)
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        Logger.d("${directCall.tag()}[$tag] onIceCandidatesRemoved(${candidates.size}) $peerConnectionId")
        directCall.sendRemoveCandidatesRequest(candidates, peerConnectionId)
    }

    override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
        Logger.d("${directCall.tag()}[$tag] onLocalDescription() $peerConnectionId")
        // A null description is skipped. The SDP text is compressed, and an empty compressed
        // result is dropped. Otherwise the initiator sends it as an offer and the other side as an
        // answer.
        sdp.description?.let { compress(it) { description ->
            if (description.isNullOrEmpty()) return@compress
            if (isInitiator) directCall.sendOffer(description, peerConnectionId)
            else directCall.sendAnswer(description, peerConnectionId)
        } }
    }
}
