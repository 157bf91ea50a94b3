/*
 * Builds an authenticated POST that invites one user to a room, with the reply read as
 * RoomSentInvitationResponse, which carries the room, the inviter and the invitee.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomSentInvitationRequest(
    roomId: String,
    private val inviteeId: String
) : RoomRequest(), Respondable<RoomSentInvitationResponse> {
    override val url = "/v1/rooms/$roomId/invitation"

    override val method = ApiRequest.HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("invitee_id", inviteeId)
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass = RoomSentInvitationResponse::class.java
}
