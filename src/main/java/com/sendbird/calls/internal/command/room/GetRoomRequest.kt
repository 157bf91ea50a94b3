/*
 * Builds the authenticated GET that fetches one room by id and parses the reply as
 * GetRoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class GetRoomRequest(roomId: String) : RoomRequest(), Respondable<GetRoomResponse> {
    override val url: String = "/v1/rooms/$roomId"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET

    /**
     * A GET still supplies a payload, because payload is a member it overrides from the request
     * base. The value is taken once from getEmptyJson.
     */
    override val payload: String = getEmptyJson()

    override val responseClass: Class<GetRoomResponse>
        get() = GetRoomResponse::class.java

    override val isSessionTokenRequired: Boolean = true
}
