/*
 * Ends a call with the no-answer command type and records NO_ANSWER as its end result, leaving the
 * rest to BaseEndRequest.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

internal class NoAnswerRequest(
    callId: String
) : BaseEndRequest(Constants.CALL, Constants.TYPE_NO_ANSWER, callId) {
    override val endResult: DirectCallEndResult = DirectCallEndResult.NO_ANSWER
}
