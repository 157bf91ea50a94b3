/*
 * Shared base for inbound messages that end a direct call: it carries the ended call log from
 * ended_call and the sequence number, uses the call id as the Sequential identifier, and leaves
 * each subclass to name the DirectCallEndResult it stands for.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.Sequential
import com.google.gson.annotations.SerializedName

internal abstract class BaseEndPushCommand(
    command: String,
    type: String
) : DirectCallPushCommand(command, type), Sequential {
    @SerializedName("ended_call")
    var endedCallLog: DirectCallLog? = null
        private set

    @SerializedName("sequence_number")
    override val sequenceNumber = -1

    override val identifier: String
        get() = callId

    abstract val endResult: DirectCallEndResult
}
