/*
 * Builds an authenticated POST that attaches one of the local participant's endpoints to the
 * target given in attachTo, with RoomAttachResponse as the type the reply is parsed into. The
 * room, participant and endpoint ids all go into the path, and only the target goes into the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomAttachRequest(
    internal val roomId: String,
    internal val myParticipantId: String,
    internal val endpointId: String,
    internal val attachTo: String
) : RoomRequest(), Respondable<RoomAttachResponse> {
    override val url = "/v1/rooms/$roomId/participants/$myParticipantId/endpoints/$endpointId/attach"

    override val method = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload: String
        get() {
            // The object is rebuilt on each read and serialized with the shared Gson from
            // CommandFactory, so attachTo "abc" gives {"attach_to":"abc"}.
            val dataObj = JsonObject()
            dataObj.addProperty("attach_to", attachTo)

            return CommandFactory.gson.toJson(dataObj)
        }

    override val responseClass: Class<RoomAttachResponse>
        get() {
            return RoomAttachResponse::class.java
        }
}
