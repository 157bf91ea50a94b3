/*
 * Recovery state, entered when a connected link drops or a new offer arrives. Entering it notifies
 * the listener. If an offer came with it, entering passes it to setOffer, which moves straight to
 * the ICE restart answering state. ICE connecting returns to connected.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import org.webrtc.SessionDescription

internal class PeerConnectionReconnectingState(val offer: SessionDescription?) : PeerConnectionState() {
    override val stateName: String get() = "PeerConnectionReconnectingState"

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnectionClientEvent?.onPeerConnectionReconnecting()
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

    override fun onIceFailed(context: PeerConnectionClient) {
        super.onIceFailed(context)
        // ICE failure here either tries an ICE restart, when the client allows it, or gives up for
        // good.
        if (context.useIceRestart) {
            // The initiator makes the fresh offer. The other side carries over the offer held
            // here, which may be null, and then waits for one.
            if (context.isInitiator) {
                context.changeState(PeerConnectionIceRestartOfferingState())
            } else {
                context.changeState(PeerConnectionIceRestartAnsweringState(offer))
            }
        } else {
            context.changeState(PeerConnectionReconnectionFailedState())
        }
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        super.setOffer(context, sdp)
        context.changeState(PeerConnectionIceRestartAnsweringState(sdp))
    }
}
