/*
 * Pushes the call's callOptions, read at run time, into the peer connection client; it does
 * nothing when the client is null.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class SetCallOptionsTask(
    private val peerConnectionClient: PeerConnectionClient?,
    private val directCall: DirectCallImpl,
) : () -> Unit {
    override fun invoke() {
        peerConnectionClient?.setCallOptions(directCall.callOptions)
    }
}
