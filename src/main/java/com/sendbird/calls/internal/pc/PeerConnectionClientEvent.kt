package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * What a peer connection client tells its owner (a direct call or a room endpoint). Every event
 * does nothing unless the owner overrides it.
 */
internal abstract class PeerConnectionClientEvent {
    open fun onIceCandidate(candidate: IceCandidate) {}

    open fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

    open fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {}

    open fun onLocalVideoSettingsChanged() {}

    open fun onPeerConnectionConnected() {}

    open fun onPeerConnectionReconnecting() {}

    open fun onPeerConnectionReconnectionFailed() {}

    open fun onPeerConnectionClosed() {}

    open fun onPeerConnectionError(description: String) {}
}
