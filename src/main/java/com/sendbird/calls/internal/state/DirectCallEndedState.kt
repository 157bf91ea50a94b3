package com.sendbird.calls.internal.state

/**
 * The last state of a direct call: its timers stop and whoever waits for the call to end is told.
 * Every later event is only logged.
 */
internal class DirectCallEndedState : DirectCallState() {
    override val stateName: String = "DirectCallEndedState"

    override fun onCreate(context: DirectCallStateManager) {
        with(context) {
            stopStateTimer()
            stopConnectionTimer()
            directCall.endListener?.invoke(directCall)
            directCall.endListener = null
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }
}
