/*
 * Builds a PUT request, sent with the session token, that gives a new SDP to one endpoint of one
 * participant in a room; the room, participant and endpoint ids are all placed in the URL path,
 * and the reply is parsed as UpdateEndpointResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class UpdateEndpointRequest(
    internal val roomId: String,
    internal val participantId: String,
    internal val endpointId: String,
    internal val sdp: String
) : RoomRequest(), Respondable<UpdateEndpointResponse> {
    override val method = ApiRequest.HttpRequestMethod.PUT

    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"

    /**
     * The body holds only the sdp field and is built again with the shared Gson instance each time
     * it is read.
     */
    override val payload: String
        get() {
            val dataObj = JsonObject().apply {
                addProperty("sdp", sdp)
            }
            return CommandFactory.gson.toJson(dataObj)
        }

    override val responseClass = UpdateEndpointResponse::class.java

    override val isSessionTokenRequired = true
}
