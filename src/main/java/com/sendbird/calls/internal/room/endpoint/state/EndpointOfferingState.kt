/*
 * Negotiates the local side of an endpoint. It asks the peer connection for an offer and sends
 * that SDP to the server as a create or update request. On a valid reply it stores the endpoint id
 * and moves to EndpointConnectingState with the answer SDP. A peer connection error or an
 * unexpected reply type falls back to EndpointDisconnectedState. The peer connection listener is
 * swapped only while the offer is produced, then restored.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.command.room.CreateEndpointRequest
import com.sendbird.calls.internal.command.room.CreateEndpointResponse
import com.sendbird.calls.internal.command.room.UpdateEndpointRequest
import com.sendbird.calls.internal.command.room.UpdateEndpointResponse
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger
import org.webrtc.SessionDescription

internal class EndpointOfferingState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName: String = "EndpointOfferingState"

    override fun onCreate() {
        super.onCreate()
        createOffer()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun createOffer() {
        val peerConnectionClient = context.endpoint.peerConnectionClient
        val peerConnectionClientEvent = peerConnectionClient.peerConnectionClientEvent
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
                Logger.v("[$stateName] onLocalDescription()")
                // The previous listener is restored before the request goes out, so later peer
                // connection events no longer reach this one-shot listener.
                peerConnectionClient.peerConnectionClientEvent = peerConnectionClientEvent
                sendEndpointRequest(sdp.description)
            }

            override fun onPeerConnectionError(description: String) {
                Logger.v("[$stateName] onPeerConnectionError(description: $description)")
                peerConnectionClient.peerConnectionClientEvent = peerConnectionClientEvent
                Logger.e("[$stateName] connection failed")
                context.execute {
                    context.currentState = EndpointDisconnectedState(context)
                }
            }
        }
        peerConnectionClient.createOffer()
    }

    private fun getEndpointRequest(endpointId: String?, sdp: String): RoomRequest {
        // A null or empty id means the endpoint does not exist yet, so it is created with its
        // audio and video directions. Once an id is held, only the new SDP is sent as an update to
        // that endpoint.
        return if (endpointId.isNullOrEmpty()) {
            CreateEndpointRequest(
                context.roomContext.roomId,
                context.roomContext.localParticipant.participantId,
                sdp,
                context.endpoint.audioDirection,
                context.endpoint.videoDirection
            )
        } else {
            UpdateEndpointRequest(
                context.roomContext.roomId,
                context.roomContext.localParticipant.participantId,
                endpointId,
                sdp
            )
        }
    }

    private fun sendEndpointRequest(sdp: String) {
        context.roomContext.commandSender.send(getEndpointRequest(context.endpoint.endpointId, sdp)) { command, _ ->
            val (endpointId, answerSdp) = when (command) {
                is CreateEndpointResponse -> {
                    command.endpointId to command.answerSdp
                }
                is UpdateEndpointResponse -> {
                    command.endpointId to command.answerSdp
                }
                else -> {
                    // Any reply type other than the two responses counts as a failed negotiation.
                    Logger.e("[$stateName] connection failed")
                    context.execute {
                        context.currentState = EndpointDisconnectedState(context)
                    }
                    return@send
                }
            }
            context.execute {
                // The id is stored even if the state has moved on, so a later close can still send
                // the delete request for it.
                context.endpoint.endpointId = endpointId
                // The identity check keeps a late reply from restarting the connection after the
                // endpoint has left this state, for example when it was closed while waiting.
                if (context.currentState === this@EndpointOfferingState) {
                    context.currentState = EndpointConnectingState(context, answerSdp)
                }
            }
        }
    }
}
