/*
 * Ends a call with the end command type and records COMPLETED as its end result, leaving the rest
 * to BaseEndRequest.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

internal class EndRequest(
    callId: String
) : BaseEndRequest(Constants.CALL, Constants.TYPE_END, callId) {
    override val endResult: DirectCallEndResult = DirectCallEndResult.COMPLETED
}
