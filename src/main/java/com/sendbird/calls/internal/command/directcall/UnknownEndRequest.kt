package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Ends a call for a reason none of the other end requests names, reported as UNKNOWN.
 */
internal class UnknownEndRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_UNKNOWN_END, callId) {
    override val endResult = DirectCallEndResult.UNKNOWN
}
