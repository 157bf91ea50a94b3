/*
 * Bundles a recording type with a target directory and file name. fileName defaults to an empty
 * string, and @JvmOverloads gives Java callers a two-argument constructor as well.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.util.Locale

class RecordingOptions @JvmOverloads constructor(
    internal val recordingType: RecordingType,
    internal val directoryPath: String,
    internal val fileName: String = "",
) {
    enum class RecordingType {
        @SerializedName(value = "remote_audio_and_video") REMOTE_AUDIO_AND_VIDEO,
        @SerializedName(value = "remote_audio_only") REMOTE_AUDIO_ONLY,
        @SerializedName(value = "local_remote_audios") LOCAL_REMOTE_AUDIOS,
        @SerializedName(value = "local_audio_remote_audio_and_video") LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO,
        @SerializedName(value = "local_audio_and_video_remote_audio") LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }
}
