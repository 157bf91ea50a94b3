/*
 * Entered once the peer connection is up: it fires onConnected, or onReconnected when the context
 * marks a reconnect, then watches for a failed reconnection and tells the server the endpoint is
 * connected. A failed reconnection goes to EndpointDisconnectedState with its handler flag set,
 * which leads on to EndpointReconnectingState.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.command.room.RoomConnectedRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.util.Logger

internal class EndpointConnectedState(
    private val context: EndpointStateContext
) : EndpointState {
    override val stateName: String = "EndpointConnectedState"

    override fun onCreate() {
        super.onCreate()
        // The flag is cleared here, so the next entry reports onConnected unless something sets it
        // again.
        if (context.isReconnecting) {
            context.isReconnecting = false
            context.endpoint.let { endpoint -> endpoint.onReconnected?.invoke(endpoint) }
        } else {
            context.endpoint.let { endpoint -> endpoint.onConnected?.invoke(endpoint) }
        }
        context.endpoint.peerConnectionClient.peerConnectionClientEvent =
            object : PeerConnectionClientEvent() {
                override fun onPeerConnectionReconnectionFailed() {
                    Logger.e("[$stateName] connection failed")
                    context.execute {
                        // Passing true makes EndpointDisconnectedState fire onDisconnected before
                        // it hands over to reconnecting.
                        context.currentState = EndpointDisconnectedState(context, true)
                    }
                }
            }
        sendConnectedRequest()
    }

    override fun close(shouldDeleteEndpoint: Boolean) {
        context.currentState = EndpointClosingState(context, shouldDeleteEndpoint)
    }

    private fun sendConnectedRequest() {
        // A receive-only endpoint skips the request: with audio and video both unsendable it
        // returns here, but if either one is sendable the request is sent.
        if (!context.endpoint.audioDirection.isSendable && !context.endpoint.videoDirection.isSendable) return
        context.endpoint.endpointId?.let { endpointId ->
            with(context.roomContext) {
                commandSender.send(
                    RoomConnectedRequest(
                        roomId,
                        localParticipant.participantId,
                        endpointId
                    ),
                    null
                )
            }
        }
    }
}
