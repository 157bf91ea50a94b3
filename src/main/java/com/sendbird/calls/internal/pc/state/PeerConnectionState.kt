/*
 * Base of every peer connection state. Each handler gets the client as context and reacts by
 * driving context.peerConnection or by calling context.changeState with a new state. Subclasses
 * put their entry work in onCreate. The defaults here only log the state name and the client's
 * role, so any event a state does not override is just logged. close() is the one default that
 * acts: it sends any state to closed.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal abstract class PeerConnectionState : PeerConnectionStateAction {
    /**
     * Printed as the prefix of every log line written by the handlers below.
     */
    abstract val stateName: String

    abstract fun onCreate(context: PeerConnectionClient)

    /**
     * Every state shown leaves this empty, so they hold no resources that need releasing on exit.
     */
    abstract fun onDestroy(context: PeerConnectionClient)

    override fun close(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] close()")
        // Because this default is inherited unchanged, close() ends up in the closed state from
        // any state shown.
        context.changeState(PeerConnectionClosedState())
    }

    override fun createOffer(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] createOffer()")
    }

    override fun onIceConnected(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceConnected()")
    }

    override fun onIceDisconnected(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceDisconnected()")
    }

    override fun onIceFailed(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onIceFailed()")
    }

    override fun onPeerConnectionClosed(context: PeerConnectionClient) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] onPeerConnectionClosed()")
    }

    override fun setAnswer(context: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] setAnswer()")
    }

    override fun setOffer(context: PeerConnectionClient, sdp: SessionDescription) {
        Logger.d("[$stateName][isInitiator: ${context.isInitiator}] setOffer()")
    }
}
