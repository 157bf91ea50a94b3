/*
 * End request sent when a call is canceled, reported locally as DirectCallEndResult.CANCELED.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

internal class CancelRequest(callId: String) : BaseEndRequest(Constants.CALL, Constants.TYPE_CANCEL, callId) {
    override val endResult = DirectCallEndResult.CANCELED
}
