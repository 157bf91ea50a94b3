/*
 * Builds an authenticated GET for a room's custom items, with the reply parsed into
 * RoomFetchCustomItemsResponse. The constructor's callId fills the room segment of the path, and
 * no body content is built.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest

internal class RoomFetchCustomItemsRequest(callId: String) : RoomRequest(), Respondable<RoomFetchCustomItemsResponse> {
    override val url: String = "/v1/rooms/$callId/custom_items"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET

    override val isSessionTokenRequired: Boolean = true

    override val payload: String = ""

    override val responseClass: Class<RoomFetchCustomItemsResponse> = RoomFetchCustomItemsResponse::class.java
}
