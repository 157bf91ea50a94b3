/*
 * Builds the authenticated DELETE on a participant's resource, which takes that participant out of
 * the room. Both ids travel only in the URL.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class ExitRoomRequest(
        roomId: String,
        participantId: String
) : RoomRequest(), Respondable<ExitRoomResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE

    override val isSessionTokenRequired: Boolean = true

    /**
     * The body is fixed at construction from getEmptyJson, and the request carries no fields of
     * its own.
     */
    override val payload: String = getEmptyJson()

    override val responseClass: Class<ExitRoomResponse>
        get() = ExitRoomResponse::class.java
}
