/*
 * Steady state once ICE has connected, and entering it tells the listener the link is up. Losing
 * ICE or receiving a new remote offer both move the client to the reconnecting state.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionConnectedState : PeerConnectionState() {
    override val stateName: String get() = "PeerConnectionConnectedState"

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnectionClientEvent?.onPeerConnectionConnected()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceDisconnected(context: PeerConnectionClient) {
        super.onIceDisconnected(context)
        // A null offer means nothing is pending, so the reconnecting state only waits on ICE
        // events.
        context.changeState(PeerConnectionReconnectingState(null))
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        // The offer is not applied here; it travels with the new state, which applies it when it
        // is entered.
        context.changeState(PeerConnectionReconnectingState(sdp))
    }
}
