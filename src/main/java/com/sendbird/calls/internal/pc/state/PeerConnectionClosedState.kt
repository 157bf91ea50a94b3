/*
 * Final state, reached through close(). Entering it closes the underlying peer connection. When
 * that connection later reports it has closed, the event is passed to the client's listener if one
 * is set.
 */
package com.sendbird.calls.internal.pc.state

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class PeerConnectionClosedState : PeerConnectionState() {
    override val stateName: String get() = "PeerConnectionClosedState"

    override fun onCreate(context: PeerConnectionClient) {
        context.peerConnection.close()
    }

    override fun onDestroy(context: PeerConnectionClient) {
    }

    override fun onPeerConnectionClosed(context: PeerConnectionClient) {
        super.onPeerConnectionClosed(context)
        context.peerConnectionClientEvent?.onPeerConnectionClosed()
    }
}
