/*
 * Acknowledgement type for a timeout end; like the other end acknowledgements, only its command
 * type and result vary.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of TimeoutRequest, reported as TIMED_OUT.
 */
internal class TimeoutResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_TIMEOUT_ACK) {
    override val endResult = DirectCallEndResult.TIMED_OUT
}
