/*
 * Queued function that logs an ICE connection state change and turns CONNECTED, DISCONNECTED and
 * FAILED into the matching ICE events on the connection's listener.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.internal.util.Logger

internal class PeerConnectionPCObserverOnIceConnectionChangeClosure constructor(
    private val connection: PeerConnection,
    private val newState: org.webrtc.PeerConnection.IceConnectionState
) : Function0<Unit> {

    override fun invoke() {
        Logger.v("${connection.tag()} PCObserver => onIceConnectionChange() => IceConnectionState: $newState")
        // NEW, CHECKING, COMPLETED, CLOSED and other states are only logged; COMPLETED in
        // particular raises no onIceConnected.
        when (newState) {
            org.webrtc.PeerConnection.IceConnectionState.CONNECTED -> {
                connection.events.onIceConnected()
            }
            org.webrtc.PeerConnection.IceConnectionState.DISCONNECTED -> {
                connection.events.onIceDisconnected()
            }
            org.webrtc.PeerConnection.IceConnectionState.FAILED -> {
                connection.events.onIceFailed()
            }
            else -> {}
        }
    }
}
