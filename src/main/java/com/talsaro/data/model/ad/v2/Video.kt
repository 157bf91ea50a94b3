/*
 * Gson-mapped ad video with a thumbnail and a nested VideoFile, plus read-only accessors that
 * expose the file's fields directly.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class Video(
    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("video_file")
    var videoFile: VideoFile? = null,

    ) : CommonClass() {

    /**
     * Each accessor falls back to an empty string, 0 or 0f when videoFile or its own field is
     * null.
     */
    val url
        get() = videoFile?.url ?: ""

    val sha1
        get() = videoFile?.sha1 ?: ""

    val width
        get() = videoFile?.width ?: 0

    val height
        get() = videoFile?.height ?: 0

    val fileSize
        get() = videoFile?.fileSize ?: 0

    val duration
        get() = videoFile?.duration ?: 0f
}
