/*
 * End request sent when a call is declined, reported as DirectCallEndResult.DECLINED.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

internal class DeclineRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_DECLINE, callId) {
    override val endResult = DirectCallEndResult.DECLINED
}
