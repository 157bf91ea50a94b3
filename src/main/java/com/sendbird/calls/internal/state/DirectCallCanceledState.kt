/*
 * On entry, dispatches the RINGING event and moves straight on to closing, so this state never
 * waits for further input.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl

internal class DirectCallCanceledState : DirectCallState() {
    override val stateName: String = "DirectCallCanceledState"

    override fun onCreate(context: DirectCallStateManager) {
        with(context) {
            directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)

            changeState(DirectCallClosingState())
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }
}
