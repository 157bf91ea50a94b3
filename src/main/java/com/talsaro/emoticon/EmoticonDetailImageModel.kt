package com.talsaro.emoticon

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON keys "id" and "version" map to imageId and imageVersion; renaming these properties does
 * not change the keys read.
 */
data class EmoticonDetailImageModel(
    @field:JsonKey("id")
    var imageId: Int,
    @field:JsonKey("name")
    var name: String? = null,
    @field:JsonKey("ordering")
    var ordering: Int? = null,
    @field:JsonKey("url")
    var url: String? = null,
    @field:JsonKey("thumbnail")
    var thumbnail: String? = null,
    @field:JsonKey("version")
    var imageVersion: String? = null
)
