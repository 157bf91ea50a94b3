/*
 * Ties type decline_ack in the CALL group to the DECLINED result exposed as endResult by its
 * end-response base.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of DeclineRequest, reported as DECLINED.
 */
internal class DeclineResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_DECLINE_ACK) {
    override val endResult = DirectCallEndResult.DECLINED
}
