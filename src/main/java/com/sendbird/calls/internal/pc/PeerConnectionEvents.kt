/*
 * Raised by a peer connection toward its client. Peer connection state (onConnected,
 * onDisconnected, onFailed) and ICE connection state (the onIce* calls) arrive as separate calls.
 * None of the methods has a default body, so an implementer must supply every one.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 * What a PeerConnection reports from WebRTC's observers to its client.
 */
internal interface PeerConnectionEvents {
    fun onConnected()

    fun onDisconnected()

    fun onFailed()

    fun onIceCandidate(candidate: IceCandidate)

    fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)

    fun onIceConnected()

    fun onIceDisconnected()

    fun onIceFailed()

    /**
     * sdp may be null here, while PeerConnectionClientEvent.onLocalDescription takes a non-null
     * one.
     */
    fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?)

    fun onLocalVideoSettingsChanged()

    fun onPeerConnectionAudioError(description: String)

    fun onPeerConnectionClosed()

    fun onPeerConnectionError(description: String)

    fun onPeerConnectionStatsReady(reports: Array<StatsReport>)
}
