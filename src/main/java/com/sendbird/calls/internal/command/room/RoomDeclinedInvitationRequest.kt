/*
 * Builds an authenticated PUT on a room's invitation resource that declines the invitation from
 * the given inviter, with the reply read as RoomDeclinedInvitationResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomDeclinedInvitationRequest(
    roomId: String,
    private val inviterId: String
) : RoomRequest(), Respondable<RoomDeclinedInvitationResponse> {
    override val url = "/v1/rooms/$roomId/invitation"

    override val method = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired = true

    /**
     * This request uses the same URL and PUT method as RoomReceivedInvitationRequest. Only the
     * DECLINE action value in the body tells the two apart, and the inviter id is sent alongside
     * it.
     */
    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("action", RoomInvitationAction.DECLINE.action)
            obj.addProperty("inviter_id", inviterId)
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass = RoomDeclinedInvitationResponse::class.java
}
