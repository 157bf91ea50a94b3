/*
 * Builds the authenticated POST that creates a media endpoint for one participant in a room. It
 * sends the local SDP plus audio and video directions as JSON and names CreateEndpointResponse as
 * the type the reply is parsed into.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.pc.Direction
import com.google.gson.JsonObject

internal class CreateEndpointRequest(
        internal val roomId: String,
        internal val participantId: String,
        internal val sdp: String,
        internal val audioDirection: Direction,
        internal val videoDirection: Direction,
) : RoomRequest(), Respondable<CreateEndpointResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    /**
     * The payload is rebuilt on every read. The three fields go out as sdp, audio_attr and
     * video_attr, each Direction written in its asString form, and the object is serialized with
     * the shared CommandFactory gson.
     */
    override val payload: String
        get() {
            val dataObj = JsonObject()
            dataObj.addProperty("sdp", sdp)
            dataObj.addProperty("audio_attr", audioDirection.asString)
            dataObj.addProperty("video_attr", videoDirection.asString)
            return CommandFactory.gson.toJson(dataObj)
        }

    override val responseClass: Class<CreateEndpointResponse>
        get() = CreateEndpointResponse::class.java

    override val isSessionTokenRequired: Boolean = true
}
