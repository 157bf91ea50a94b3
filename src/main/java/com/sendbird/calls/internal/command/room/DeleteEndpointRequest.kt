/*
 * Builds the authenticated DELETE that removes one endpoint of a participant in a room, addressing
 * it through the URL path alone.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class DeleteEndpointRequest(
        roomId: String,
        participantId: String,
        internal val endpointId: String
) : RoomRequest(), Respondable<DeleteEndpointResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE

    override val isSessionTokenRequired: Boolean = true

    /**
     * Unlike the requests that build JSON, the body here is taken once at construction from
     * getEmptyJson and carries no fields.
     */
    override val payload: String = getEmptyJson()

    override val responseClass: Class<DeleteEndpointResponse>
        get() = DeleteEndpointResponse::class.java
}
