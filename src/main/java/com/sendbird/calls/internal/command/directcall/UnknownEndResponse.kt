/*
 * Acknowledgement type for an unknown end; like the other end acknowledgements, only its command
 * type and result vary.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of UnknownEndRequest, reported as UNKNOWN.
 */
internal class UnknownEndResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_UNKNOWN_END_ACK) {
    override val endResult = DirectCallEndResult.UNKNOWN
}
