/*
 * Five meet states that Gson maps to their SerializedName strings; isLive is true only for Live,
 * never for the transcription states.
 */
package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName

enum class MessageMeetState {
    @SerializedName("live") Live,
    @SerializedName("ended") Ended,
    @SerializedName("transcribed") Transcribed,
    @SerializedName("transcribing") Transcribing,
    @SerializedName("transcribeFailed") TranscribeFailed;

    fun isLive() = this == Live
}
