/*
 * Gson target for a video file's JSON, where every field is nullable and stays null when its key
 * is absent, and the JSON key filesize maps to fileSize.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

class VideoFile: CommonClass() {
    @SerializedName("sha1")
    var sha1: String? = null
    @SerializedName("filesize")
    var fileSize: Int? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("duration")
    var duration: Float? = null
    @SerializedName("width")
    var width: Int? = null
    @SerializedName("height")
    var height: Int? = null
}
