/*
 * Reacts to a successfully set description by announcing the local SDP, calling drainCandidates,
 * or both, depending on role; it does nothing once the connection is closed or has errored.
 */
package com.sendbird.calls.internal.pc

internal class PeerConnectionSDPObserverOnSetSuccessClosure constructor(
    private val owner: PeerConnection
) : Function0<Unit> {

    override fun invoke() {
        if (owner.isClosed().not() && !owner.isErrorOccurred) {
            if (owner.isInitiator) {
                // During an ICE restart the local SDP is announced with initiator true, the flag
                // is cleared, and draining is skipped.
                if (owner.isIceRestarting) {
                    owner.isIceRestarting = false
                    owner.events.onLocalDescription(true, owner.localSdp)
                    return
                }
                // An initiator with no remote description yet announces its local SDP; once a
                // remote description is set, it calls drainCandidates instead.
                if (owner.peerConnection?.remoteDescription == null) {
                    owner.events.onLocalDescription(owner.isInitiator, owner.localSdp)
                } else {
                    owner.drainCandidates()
                }
            } else {
                // A non-initiator acts only after its local description exists; it then announces
                // it and drains.
                if (owner.peerConnection?.localDescription != null) {
                    owner.events.onLocalDescription(owner.isInitiator, owner.localSdp)
                    owner.drainCandidates()
                }
            }
        }
    }
}
