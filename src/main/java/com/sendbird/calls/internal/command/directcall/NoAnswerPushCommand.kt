package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Pushed when the other side ends the call this way, reported as NO_ANSWER.
 */
internal class NoAnswerPushCommand : BaseEndPushCommand(Constants.CALL, Constants.TYPE_NO_ANSWER) {
    override val endResult = DirectCallEndResult.NO_ANSWER
}
