/*
 * Gson model of a call's state snapshot: media flags, and recording and custom-item snapshots
 * whose private setters leave them to deserialization.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

internal class DirectCallSnapshot {
    @SerializedName(value = "is_video_enabled")
    val isVideoEnabled: Boolean = true

    @SerializedName(value = "is_audio_enabled")
    val isAudioEnabled: Boolean = true

    @SerializedName(value = "recording")
    var recordingSnapshot: RecordingSnapshot? = null
        private set

    @SerializedName(value = "custom_items")
    var customItemSnapshot: CustomItemSnapshot? = null
        private set
}
