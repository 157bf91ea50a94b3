/*
 * Runs the end-of-call steps on entry: it stamps the end time, dispatches ENDED, stops the stats
 * timer, flushes the stats and moves straight on to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallImpl

internal class DirectCallEndingState : DirectCallState() {

    override val stateName get() = "DirectCallEndingState"

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.updateEndedAt()
        context.directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.ENDED)

        // Every result except OTHER_DEVICE_ACCEPTED is flushed as canceled; for example, a call
        // answered on another device flushes with false.
        val isCalleeCanceledCall = context.directCall.endResult != DirectCallEndResult.OTHER_DEVICE_ACCEPTED

        context.directCall.stopStatsTimer()

        context.directCall.statsManager.flush(isCalleeCanceledCall)

        context.changeState(DirectCallEndedState())
    }

    override fun onDestroy(context: DirectCallStateManager) {}
}
