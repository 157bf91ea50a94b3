/*
 * Sets a newly created session description as the local one through the owner's SDP observer, and
 * is skipped once the connection is closed or an error has been reported.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.SessionDescription

internal class PeerConnectionSDPObserverOnCreateSuccessClosure constructor(
    private val owner: PeerConnection,
    private val sdp: SessionDescription
) : Function0<Unit> {

    override fun invoke() {
        if (owner.isClosed().not()) {
            if (!owner.isErrorOccurred) {
                owner.peerConnection?.setLocalDescription(owner.sdpObserver, sdp)
            }
        }
    }
}
