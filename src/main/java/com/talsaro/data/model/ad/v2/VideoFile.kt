package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.common.CommonClass

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null rather than
 * failing.
 */
data class VideoFile(
    @JsonKey("thumbnail")
    var thumbnail: String? = null,

    @JsonKey("url")
    var url: String? = null,

    @JsonKey("sha1")
    var sha1: String? = null,

    @JsonKey("width")
    var width: Int? = null,

    @JsonKey("height")
    var height: Int? = null,

    @JsonKey("filesize")
    var fileSize: Int? = null,

    @JsonKey("duration")
    var duration: Float? = null,
) : CommonClass()
