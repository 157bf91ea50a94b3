/*
 * Builds an authenticated POST that reports a participant's endpoint in a room as connected, with
 * the reply read as RoomConnectedResponse. All identifying data goes into the path, and the body
 * is whatever getEmptyJson returns, computed once when the request is constructed.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class RoomConnectedRequest(
    roomId: String,
    participantId: String,
    endpointId: String
) : RoomRequest(), Respondable<RoomConnectedResponse> {
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId/connected"

    override val method = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload = getEmptyJson()

    override val responseClass = RoomConnectedResponse::class.java
}
