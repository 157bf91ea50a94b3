/*
 * Builds the authenticated PUT that reports a participant's audio as on or off. It sends a single
 * JSON flag to that participant's audio resource.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class ParticipantAudioChangedRequest(
        roomId: String,
        participantId: String,
        val on: Boolean
) : RoomRequest(), Respondable<ParticipantAudioChangedResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/audio"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT

    override val isSessionTokenRequired: Boolean = true

    /**
     * The payload is recomputed per read and holds only the flag. on=true serializes to
     * {"on":true} and false to {"on":false}, with no other fields.
     */
    override val payload: String
        get() {
            val jsonObject = JsonObject().apply {
                addProperty("on", on)
            }
            return CommandFactory.gson.toJson(jsonObject)
        }

    override val responseClass: Class<ParticipantAudioChangedResponse>
        get() = ParticipantAudioChangedResponse::class.java
}
