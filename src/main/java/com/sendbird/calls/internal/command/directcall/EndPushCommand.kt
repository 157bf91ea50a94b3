package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as COMPLETED.
 */
internal class EndPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_END) {
    override val endResult = DirectCallEndResult.COMPLETED
}
