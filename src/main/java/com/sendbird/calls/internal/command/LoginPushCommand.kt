package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * Pushed when the WebSocket session has logged in.
 */
internal class LoginPushCommand : WebSocketPushCommand {
    @SerializedName("message_id")
    override val messageId: String = ""
}
