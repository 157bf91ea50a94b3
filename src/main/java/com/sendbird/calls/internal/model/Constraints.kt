package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Whether a call carries audio and video.
 */
internal class Constraints(
    @SerializedName("audio")
    val audio: Boolean = true,
    @SerializedName("video")
    val video: Boolean = false
)
