/*
 * Builds the authenticated DELETE for a whole room. It implements ApiRequest directly instead of
 * extending RoomRequest like the other requests here.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable

internal class DeleteRoomRequest(val roomId: String) :
    ApiRequest, Respondable<DeleteRoomResponse> {

    override val url: String = "/v1/rooms/$roomId"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE

    /**
     * The payload is always the literal empty JSON object.
     */
    override val payload: String
        get() = "{}"

    override val responseClass: Class<DeleteRoomResponse>
        get() = DeleteRoomResponse::class.java

    override val isSessionTokenRequired: Boolean = true
}
