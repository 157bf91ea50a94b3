/*
 * Reads the reply to an alive request, carrying the call id; its SGNL cmd and alive_ack type are
 * fixed and, being transient, never serialized.
 */
package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallResponse

/**
 * Acknowledgement of AliveRequest.
 */
internal class AliveResponse : DirectCallResponse(Constants.SGNL, Constants.TYPE_ALIVE_ACK) {
    @SerializedName("call_id")
    val callId: String = ""
}
