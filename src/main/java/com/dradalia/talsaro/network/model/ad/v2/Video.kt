/*
 * Gson-mapped video creative whose getters flatten the nested VideoFile and replace a missing file
 * or field with an empty string or zero, so callers need no null checks.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

class Video : CommonClass() {
    @SerializedName("video_file")
    var videoFile: VideoFile? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    val url: String
        get() = videoFile?.url ?: ""

    val sha1: String
        get() = videoFile?.sha1 ?: ""

    val fileSize: Int
        get() = videoFile?.fileSize ?: 0

    val duration: Float
        get() = videoFile?.duration ?: 0f

    val width: Int
        get() = videoFile?.width ?: 0

    val height: Int
        get() = videoFile?.height ?: 0
}
