package com.sendbird.calls.internal.command.directcall

import com.google.gson.JsonObject
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Constants

/**
 * Ends a call that did not get through in time, reported as TIMED_OUT, with what was waited for.
 */
internal class TimeoutRequest(
    private val callId: String,
    private val reason: Reason
) : BaseEndRequest(Constants.CALL, Constants.TYPE_TIMEOUT, callId) {
    override val endResult = DirectCallEndResult.TIMED_OUT

    override fun getDataObject(): JsonObject = super.getDataObject().also {
        it.addProperty("reason", reason.value)
    }

    internal enum class Reason(val value: String) {
        OFFER_NOT_RECEIVED("offer_not_received"),
        ANSWER_NOT_RECEIVED("answer_not_received"),
        WEBRTC_NOT_CONNECTED("webrtc_not_connected")
    }
}
