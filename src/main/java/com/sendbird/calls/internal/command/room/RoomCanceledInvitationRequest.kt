/*
 * Builds an authenticated DELETE on a room's invitation resource that withdraws the invitation
 * sent to one invitee, with the reply read as RoomCanceledInvitationResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomCanceledInvitationRequest(
    roomId: String,
    private val inviteeId: String
) : RoomRequest(), Respondable<RoomCanceledInvitationResponse> {
    override val url = "/v1/rooms/$roomId/invitation"

    override val method = ApiRequest.HttpRequestMethod.DELETE

    override val isSessionTokenRequired = true

    /**
     * This DELETE still carries a JSON body naming the invitee, because the path identifies only
     * the room and not who the invitation was for.
     */
    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("invitee_id", inviteeId)
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass = RoomCanceledInvitationResponse::class.java
}
