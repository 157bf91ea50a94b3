package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the callee declines, reported as DECLINED.
 */
internal class DeclinePushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_DECLINE) {
    override val endResult = DirectCallEndResult.DECLINED
}
