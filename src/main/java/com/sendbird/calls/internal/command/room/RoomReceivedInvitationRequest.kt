/*
 * Builds an authenticated PUT on a room's invitation resource telling the server that the
 * invitation from the given inviter was received, with the reply read as
 * RoomReceivedInvitationResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomReceivedInvitationRequest(
    roomId: String,
    private val inviterId: String
) : RoomRequest(), Respondable<RoomReceivedInvitationResponse> {
    override val url = "/v1/rooms/$roomId/invitation"

    override val method = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired = true

    /**
     * This request uses the same URL and method as the decline request. Only the RECEIVE action
     * value in the body sets this acknowledgement apart.
     */
    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("action", RoomInvitationAction.RECEIVE.action)
            obj.addProperty("inviter_id", inviterId)
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass = RoomReceivedInvitationResponse::class.java
}
