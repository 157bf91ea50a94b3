/*
 * Queued function that logs a peer connection state change and maps it onto the connection's event
 * listener. CONNECTED, DISCONNECTED and FAILED each call their own event.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.internal.util.Logger

internal class PeerConnectionPCObserverOnConnectionChangeClosure constructor(
    private val connection: PeerConnection,
    private val newState: org.webrtc.PeerConnection.PeerConnectionState
) : Function0<Unit> {

    override fun invoke() {
        Logger.v("${connection.tag()} PCObserver => onConnectionChange() => PeerConnectionState: $newState")
        // NEW, CONNECTING, CLOSED and any other state are only logged and raise no event.
        when (newState) {
            org.webrtc.PeerConnection.PeerConnectionState.CONNECTED -> {
                connection.events.onConnected()
            }
            org.webrtc.PeerConnection.PeerConnectionState.DISCONNECTED -> {
                connection.events.onDisconnected()
            }
            org.webrtc.PeerConnection.PeerConnectionState.FAILED -> {
                connection.events.onFailed()
            }
            else -> {}
        }
    }
}
