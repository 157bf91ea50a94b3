package com.talsaro.data.model.kage

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so a response missing any key still deserializes.
 */
data class KageVideoDto(
    @field:JsonKey("access_key")
    var accessKey: String? = null,

    @field:JsonKey("msg")
    var msg: String? = null,

    @field:JsonKey("offset")
    var offset: String? = null
)
