/*
 * Ties type connection_lost_ack in the CALL group to the CONNECTION_LOST result exposed as
 * endResult by its end-response base class.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of ConnectionLostRequest, reported as CONNECTION_LOST.
 */
internal class ConnectionLostResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_CONNECTION_LOST_ACK) {
    override val endResult = DirectCallEndResult.CONNECTION_LOST
}
