/*
 * Builds the POST to the SDK log endpoint that reports WebRTC statistics, with the common figures
 * as the log data and audio and video sections attached when present.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.google.gson.JsonObject

internal class StatsLogRequest(
    private val commonStat: CommonStat,
    private val audioStat: AudioStat?,
    private val videoStat: VideoStat?,
) : ApiRequest, Respondable<StatsLogResponse> {

    override val url: String = "/v1/sdk/logs"
    override val method: HttpRequestMethod
        get() = HttpRequestMethod.POST
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            addProperty("log_group", "sdk_webrtc_statistics_v1.1")
            // The audio and video stats are nested inside the common stats object under the audio
            // and video keys, and a null stat leaves its key out, so with both null only the
            // common fields are sent.
            add("log_data", commonStat.toJson().also {
                audioStat?.let { stat -> it.add("audio", stat.toJson()) }
                videoStat?.let { stat -> it.add("video", stat.toJson()) }
            })
        })
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = StatsLogResponse::class.java
}
