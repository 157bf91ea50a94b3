/*
 * Tears an endpoint down: it optionally asks the server to delete it, closes the peer connection,
 * and moves to EndpointClosedState once the connection reports that it is closed.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.room.DeleteEndpointRequest
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent

internal class EndpointClosingState(
    private val context: EndpointStateContext,
    private val shouldDeleteEndpoint: Boolean,
) : EndpointState {
    override val stateName: String = "EndpointClosingState"

    override fun onCreate() {
        super.onCreate()
        if (shouldDeleteEndpoint) {
            sendDeleteEndpointRequest()
        }
        val peerConnectionClient = context.endpoint.peerConnectionClient
        // The listener is installed before close() is called, so a quick closed notification still
        // reaches it and advances the state.
        peerConnectionClient.peerConnectionClientEvent = object : PeerConnectionClientEvent() {
            override fun onPeerConnectionClosed() {
                context.currentState = EndpointClosedState(context)
            }
        }
        peerConnectionClient.close()
        // The audio manager is stopped on the UI thread.
        SendBirdCall.runOnUIThread { peerConnectionClient.stopAudioManager() }
    }

    private fun sendDeleteEndpointRequest() {
        // Nothing is sent when the endpoint never received an id, for example when it is closed
        // before the server answered the create request.
        context.endpoint.endpointId?.let { endpointId ->
            val request = DeleteEndpointRequest(
                context.roomContext.roomId,
                context.roomContext.localParticipant.participantId,
                endpointId
            )
            context.roomContext.commandSender.send(request, null)
        }
    }
}
