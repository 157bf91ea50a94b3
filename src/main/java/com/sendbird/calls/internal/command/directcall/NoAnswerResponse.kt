/*
 * Acknowledgement type for a no-answer end; like the other end acknowledgements, only its command
 * type and result vary.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Acknowledgement of NoAnswerRequest, reported as NO_ANSWER.
 */
internal class NoAnswerResponse : BaseEndResponse(Constants.CALL, Constants.TYPE_NO_ANSWER_ACK) {
    override val endResult = DirectCallEndResult.NO_ANSWER
}
