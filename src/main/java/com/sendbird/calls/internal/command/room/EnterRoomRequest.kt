/*
 * Builds the authenticated POST that adds the current user as a participant of a room. It reports
 * the initial audio and video state and whether to kick siblings, with EnterRoomResponse as the
 * reply type.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class EnterRoomRequest(
        roomId: String,
        internal val isAudioOn: Boolean,
        internal val isVideoOn: Boolean,
        private val kickSiblings: Boolean
) : RoomRequest(), Respondable<EnterRoomResponse> {
    override val url: String = "/v1/rooms/$roomId/participants"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    /**
     * The payload is rebuilt on each read, and the three Booleans go out as JSON booleans. For
     * example, audio on, video off and no kick gives is_audio_on true, is_video_on false and
     * kick_siblings false.
     */
    override val payload: String
        get() {
            val obj = JsonObject().apply {
                addProperty("is_audio_on", isAudioOn)
                addProperty("is_video_on", isVideoOn)
                addProperty("kick_siblings", kickSiblings)
            }
            return CommandFactory.gson.toJson(obj)
        }

    override val responseClass: Class<EnterRoomResponse>
        get() = EnterRoomResponse::class.java

    override val isSessionTokenRequired: Boolean = true
}
