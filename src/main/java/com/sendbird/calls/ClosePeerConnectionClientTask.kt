/*
 * When run, stops the peer connection client's audio manager; it does nothing else.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class ClosePeerConnectionClientTask(
    private val peerConnectionClient: PeerConnectionClient,
): () -> Unit {
    override fun invoke() {
        stopAudioManager()
    }

    private fun stopAudioManager() {
        peerConnectionClient.stopAudioManager()
    }
}
