/*
 * On entry, stops the connection timer and closes the call, then waits for the peer connection to
 * report that it has closed before moving to the ending state.
 */
package com.sendbird.calls.internal.state

internal class DirectCallClosingState: DirectCallState() {
    override val stateName: String = "DirectCallClosingState"

    override fun onCreate(context: DirectCallStateManager) {
        with(context) {
            stopConnectionTimer()
            directCall.close()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }

    override fun onPeerConnectionClosed(context: DirectCallStateManager) {
        super.onPeerConnectionClosed(context)
        context.changeState(DirectCallEndingState())
    }
}
