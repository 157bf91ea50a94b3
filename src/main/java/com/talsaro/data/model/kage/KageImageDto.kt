package com.talsaro.data.model.kage

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The access_key field maps to accessKey; info stays null when the payload omits it.
 */
data class KageImageDto(
    @field:JsonKey("access_key") var accessKey: String? = null,
    var info: KageImageInfo? = null
)
