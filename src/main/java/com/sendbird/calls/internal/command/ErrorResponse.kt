package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * A reply whose "error" flag is set; code and message become a SendBirdException.
 */
internal class ErrorResponse : ApiResponse, WebSocketResponse {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String? = null

    @SerializedName("request_id")
    override val requestId: String = ""
}
