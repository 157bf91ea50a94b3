/*
 * Each state of a peer connection client implements these calls. Every method receives the client
 * itself as context, so a state can act on the client it is handling the call for.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

/**
 * The events a peer connection client hands to its current state.
 */
internal interface PeerConnectionStateAction {
    fun close(context: PeerConnectionClient)

    fun createOffer(context: PeerConnectionClient)

    fun onIceConnected(context: PeerConnectionClient)

    fun onIceDisconnected(context: PeerConnectionClient)

    fun onIceFailed(context: PeerConnectionClient)

    fun onPeerConnectionClosed(context: PeerConnectionClient)

    fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription)

    fun setOffer(context: PeerConnectionClient, sdp: SessionDescription)
}
