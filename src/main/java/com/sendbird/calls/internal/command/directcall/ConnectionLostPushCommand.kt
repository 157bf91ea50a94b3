package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as CONNECTION_LOST.
 */
internal class ConnectionLostPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_CONNECTION_LOST) {
    override val endResult = DirectCallEndResult.CONNECTION_LOST
}
