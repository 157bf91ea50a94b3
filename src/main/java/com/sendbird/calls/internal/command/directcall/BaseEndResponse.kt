/*
 * Shared base for acknowledgements of end requests, read by Gson from call_id, ended_call and
 * sequence_number; the call id also serves as the Sequential identifier, and each subclass
 * supplies the DirectCallEndResult it reports.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.DirectCallResponse
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal abstract class BaseEndResponse(
    command: String,
    type: String
) : DirectCallResponse(command, type), Sequential {
    @SerializedName("ended_call")
    var endedCallLog: DirectCallLog? = null
        private set

    @SerializedName("call_id")
    val callId = ""

    @SerializedName("sequence_number")
    override val sequenceNumber = -1

    override val identifier: String
        get() = callId

    abstract val endResult: DirectCallEndResult
}
