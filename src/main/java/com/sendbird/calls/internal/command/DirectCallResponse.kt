package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * A reply about one direct call, naming the request it answers.
 */
internal abstract class DirectCallResponse(
    @Transient val command: String,
    @Transient val type: String
) : ApiResponse, WebSocketResponse {
    @SerializedName("request_id")
    override val requestId: String = ""
}
