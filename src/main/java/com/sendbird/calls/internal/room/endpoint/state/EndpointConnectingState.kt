/*
 * Applies the server's answer SDP to the peer connection and waits for the outcome. A connection
 * advances to EndpointConnectedState, while an error or a close sends the endpoint to
 * EndpointDisconnectedState. A temporary listener handles these three events, and each of its
 * paths first restores the listener that was there before.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointConnectingState(
    private val context: EndpointStateContext,
    private val sdp: String
) : EndpointState {
    override val stateName: String = "EndpointConnectingState"

    override fun onCreate() {
        super.onCreate()
        setRemoteDescription(sdp)
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun setRemoteDescription(sdp: String) {
        val peerConnectionClient = context.endpoint.peerConnectionClient
        // Saved so each handler can put the earlier listener back once this one-shot wait ends.
        val peerConnectionClientEvent = peerConnectionClient.peerConnectionClientEvent
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionConnected() {
                peerConnectionClient.peerConnectionClientEvent = peerConnectionClientEvent
                context.currentState = EndpointConnectedState(context)
            }

            override fun onPeerConnectionError(description: String) {
                peerConnectionClient.peerConnectionClientEvent = peerConnectionClientEvent
                Logger.e("[$stateName] connection failed")
                // The failure paths change state inside context.execute, while the connected path
                // sets the state directly from the callback.
                context.execute {
                    context.currentState = EndpointDisconnectedState(context)
                }
            }

            override fun onPeerConnectionClosed() {
                peerConnectionClient.peerConnectionClientEvent = peerConnectionClientEvent
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.currentState = EndpointDisconnectedState(context)
                }
            }
        }
        // The SDP is applied as an ANSWER to the offer made in EndpointOfferingState. The listener
        // is already in place, so an early event is not lost.
        peerConnectionClient.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, sdp))
    }
}
