/*
 * Holds the command and type strings, a Gson-mapped message_id, and version for commands
 * implementing FcmPushCommand and WebSocketPushCommand.
 */
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

abstract class CommonPushCommand(
    internal val command: String,
    internal val type: String
) : FcmPushCommand, WebSocketPushCommand {
    @SerializedName("message_id")
    override val messageId: String = ""

    internal val version = 1
}
