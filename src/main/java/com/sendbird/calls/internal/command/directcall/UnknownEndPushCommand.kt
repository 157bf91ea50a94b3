package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as UNKNOWN.
 */
internal class UnknownEndPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_UNKNOWN_END) {
    override val endResult = DirectCallEndResult.UNKNOWN
}
