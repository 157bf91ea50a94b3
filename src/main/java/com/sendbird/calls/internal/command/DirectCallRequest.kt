package com.sendbird.calls.internal.command

import com.google.gson.JsonObject
import java.util.UUID

/**
 * A request about one direct call. Over HTTP and over the WebSocket it travels in the same
 * envelope: version, request_id, cmd, type and the request's data as payload.
 */
internal abstract class DirectCallRequest(
    val command: String,
    val type: String
) : ApiRequest, WebSocketRequest {
    override val requestId: String = UUID.randomUUID().toString()

    abstract fun getDataObject(): JsonObject

    /**
     * Whether the server acknowledges this request.
     */
    abstract fun isAckRequired(): Boolean

    /**
     * Whether the sender waits for an answer; by default, whenever an ack is expected.
     */
    open fun isResponseRequired(): Boolean = isAckRequired()

    override val url: String = "/v1/action/direct_call"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            addProperty("version", 1)
            addProperty("request_id", requestId)
            addProperty("cmd", command)
            addProperty("type", type)
            add("payload", getDataObject())
        })
}
