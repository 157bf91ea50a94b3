/*
 * Holds the result of the missed signal query: Gson fills commandLists from call_signal, the
 * no-argument constructor starts it as an empty list, and the second constructor wraps a list the
 * caller already has.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.model.CommandList
import com.google.gson.annotations.SerializedName

internal class CommandListResponse : ApiResponse {
    @SerializedName("call_signal")
    internal val commandLists: List<CommandList>

    internal constructor() {
        this.commandLists = emptyList()
    }

    internal constructor(commandLists: List<CommandList>) {
        this.commandLists = commandLists
    }
}
