/*
 * Builds the authenticated PUT on a room's invitation resource that accepts an invitation from a
 * given inviter.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomAcceptedInvitationRequest(roomId: String, private val inviterId: String) :
    RoomRequest(),
    Respondable<RoomAcceptedInvitationResponse> {
    override val url: String = "/v1/rooms/$roomId/invitation"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired: Boolean = true

    /**
     * The action string comes from RoomInvitationAction.ACCEPT, so the wire value is defined in
     * that enum rather than here. inviter_id carries the inviterId passed to the constructor, and
     * both are rebuilt on each read.
     */
    override val payload: String
        get() {
            val obj = JsonObject().apply {
                addProperty("action", RoomInvitationAction.ACCEPT.action)
                addProperty("inviter_id", inviterId)
            }
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass: Class<RoomAcceptedInvitationResponse>
        get() = RoomAcceptedInvitationResponse::class.java
}
