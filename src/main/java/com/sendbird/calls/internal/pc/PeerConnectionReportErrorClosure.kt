/*
 * Queued function that reports an error message to the connection's listener.
 */
package com.sendbird.calls.internal.pc

internal class PeerConnectionReportErrorClosure constructor(
    private val isAudioError: Boolean,
    private val connection: PeerConnection,
    private val errorMessage: String
) : Function0<Unit> {

    override fun invoke() {
        if (isAudioError) {
            connection.events.onPeerConnectionAudioError(errorMessage)
        } else {
            // isErrorOccurred latches, so only the first non-audio error is reported. The flag
            // also stops the SDP success closures from acting.
            if (!connection.isErrorOccurred) {
                connection.isErrorOccurred = true
                connection.events.onPeerConnectionError(errorMessage)
            }
        }
    }
}
