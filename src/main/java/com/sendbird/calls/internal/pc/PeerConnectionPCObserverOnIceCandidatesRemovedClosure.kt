/*
 * Deferred function that forwards a captured array of removed ICE candidates to the connection's
 * event listener in one call.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.IceCandidate

internal class PeerConnectionPCObserverOnIceCandidatesRemovedClosure constructor(
    private val connection: PeerConnection,
    private val candidates: Array<IceCandidate>
) : Function0<Unit> {

    override fun invoke() {
        connection.events.onIceCandidatesRemoved(candidates)
    }
}
