package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as c_2
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Every field is nullable because any of them may be absent from the response.
 */
class VideoFile: CommonClass() {
    @c_2("sha1")
    var sha1: String? = null
    @c_2("filesize")
    var fileSize: Int? = null
    @c_2("url")
    var url: String? = null
    @c_2("thumbnail")
    var thumbnail: String? = null
    @c_2("duration")
    var duration: Float? = null
    @c_2("width")
    var width: Int? = null
    @c_2("height")
    var height: Int? = null
}
