/*
 * Ties type cancel_ack in the CALL group to the CANCELED result exposed as endResult by its
 * end-response base.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of CancelRequest, reported as CANCELED.
 */
internal class CancelResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_CANCEL_ACK) {
    override val endResult = DirectCallEndResult.CANCELED
}
