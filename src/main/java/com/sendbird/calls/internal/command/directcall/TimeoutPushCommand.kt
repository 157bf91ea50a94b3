package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as TIMED_OUT.
 */
internal class TimeoutPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_TIMEOUT) {
    override val endResult = DirectCallEndResult.TIMED_OUT
}
