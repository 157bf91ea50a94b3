/*
 * Deferred function that hands one ICE candidate, captured at construction, to the connection's
 * event listener when run.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate

internal class PeerConnectionPCObserverOnIceCandidateClosure constructor(
    private val connection: PeerConnection,
    private val candidate: IceCandidate
) : Function0<Unit> {

    override fun invoke() {
        connection.events.onIceCandidate(candidate)
    }
}
