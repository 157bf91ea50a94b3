/*
 * Builds the authenticated POST to a participant's alive resource in a room. It carries no fields
 * of its own and parses the reply as RoomAliveResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class RoomAliveRequest(
        roomId: String,
        participantId: String
) : RoomRequest(), Respondable<RoomAliveResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/alive"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired: Boolean = true

    /**
     * The body is taken once from getEmptyJson at construction. Only the URL path identifies the
     * room and the participant.
     */
    override val payload: String = getEmptyJson()

    override val responseClass: Class<RoomAliveResponse>
        get() = RoomAliveResponse::class.java
}
