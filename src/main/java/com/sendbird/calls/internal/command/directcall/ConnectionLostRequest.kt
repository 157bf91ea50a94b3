/*
 * End request sent when a call's connection is lost, reported as
 * DirectCallEndResult.CONNECTION_LOST.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

internal class ConnectionLostRequest(callId: String) :
    BaseEndRequest(Constants.CALL, Constants.TYPE_CONNECTION_LOST, callId) {
    override val endResult = DirectCallEndResult.CONNECTION_LOST
}
