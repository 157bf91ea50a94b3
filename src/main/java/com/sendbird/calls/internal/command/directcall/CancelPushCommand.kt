package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as CANCELED.
 */
internal class CancelPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_CANCEL) {
    override val endResult = DirectCallEndResult.CANCELED
}
