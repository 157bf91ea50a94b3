package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName as JsonName

/**
 * isLive is true only for Live; every ended or transcription state counts as not live.
 */
enum class MessageMeetState {
    @JsonName("live") Live,
    @JsonName("ended") Ended,
    @JsonName("transcribed") Transcribed,
    @JsonName("transcribing") Transcribing,
    @JsonName("transcribeFailed") TranscribeFailed;

    fun isLive() = this == Live
}
