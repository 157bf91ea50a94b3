/*
 * Callee side of an ICE restart. It applies a remote offer as the remote description, either the
 * offer passed to the constructor or one that arrives later through setOffer. It returns to
 * connected once ICE connects.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionIceRestartAnsweringState(val offer: SessionDescription?) :
    PeerConnectionState() {
    override val stateName: String get() = "PeerConnectionIceRestartAnsweringState"

    /**
     * With a null offer nothing is applied on entry, and the state waits for setOffer.
     */
    override fun onCreate(context: PeerConnectionClient) {
        offer?.let {
            setOffer(context, it)
        }
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        super.onIceConnected(context)
        context.changeState(PeerConnectionConnectedState())
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.peerConnection.setRemoteDescription(sdp, true)
    }
}
