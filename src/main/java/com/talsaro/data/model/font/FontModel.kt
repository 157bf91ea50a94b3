package com.talsaro.data.model.font

import com.google.gson.annotations.SerializedName as JsonKey

import com.talsaro.data.model.common.CommonClass

/**
 * Kotlin names differ from the wire keys, so JsonKey carries the mapping. The en_ variants are
 * kept beside the default title and image as separate fields, and every field defaults to null.
 */
data class FontModel(

    @JsonKey("id")
    var fontId: Long? = null,
    @JsonKey("code")
    var code: String? = null,
    @JsonKey("title")
    var title: String? = null,
    @JsonKey("en_title")
    var enTitle: String? = null,
    @JsonKey("image_url")
    var imageUrl: String? = null,
    @JsonKey("en_image_url")
    var enImageUrl: String? = null,
    @JsonKey("version")
    var version: String? = null,
    @JsonKey("ttf_url")
    var ttfUrl: String? = null,
    @JsonKey("ttf_checksum")
    var ttfChecksum: String? = null
) : CommonClass()
