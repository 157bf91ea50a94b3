/*
 * Holds the acknowledgement of a dial: the call id, caller, callee, video flag and sequence number
 * the reply carries. Like DialPushCommand, it is Sequential and identifies itself by its call id.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallResponse
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal class DialResponse(
    @SerializedName("caller") internal val caller: DirectCallUser? = null,
    @SerializedName("callee") internal val callee: DirectCallUser? = null
) : DirectCallResponse(Constants.CALL, Constants.TYPE_DIAL_ACK), Sequential {
    /**
     * Stays empty when the reply has no call_id, in which case identifier is empty too.
     */
    @SerializedName("call_id") internal val callId: String = ""
    @SerializedName("sequence_number") override val sequenceNumber: Int = -1
    @SerializedName("is_video_call") internal var isVideoCall: Boolean = false
        private set

    override val identifier get(): String = callId
}
