/*
 * Gson-mapped metadata for one video file: thumbnail, url, sha1, dimensions, file size and
 * duration, all nullable.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class VideoFile(
    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("sha1")
    var sha1: String? = null,

    @SerializedName("width")
    var width: Int? = null,

    @SerializedName("height")
    var height: Int? = null,

    @SerializedName("filesize")
    var fileSize: Int? = null,

    @SerializedName("duration")
    var duration: Float? = null,
) : CommonClass()
