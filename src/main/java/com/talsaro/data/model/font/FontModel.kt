package com.talsaro.data.model.font

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

/**
 * Kotlin names differ from the wire keys, so SerializedName carries the mapping. The en_ variants are
 * kept beside the default title and image as separate fields, and every field defaults to null.
 */
data class FontModel(

    @SerializedName("id")
    var fontId: Long? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("en_title")
    var enTitle: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("en_image_url")
    var enImageUrl: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("ttf_url")
    var ttfUrl: String? = null,
    @SerializedName("ttf_checksum")
    var ttfChecksum: String? = null
) : CommonClass()
