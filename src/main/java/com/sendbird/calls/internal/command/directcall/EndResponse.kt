/*
 * Acknowledgement type for an end request; it differs from the other end acknowledgements only in
 * command type and result.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of EndRequest, reported as COMPLETED.
 */
internal class EndResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_END_ACK) {
    override val endResult = DirectCallEndResult.COMPLETED
}
