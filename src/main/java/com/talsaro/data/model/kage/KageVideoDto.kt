/*
 * Holds three nullable strings that Gson fills from the JSON keys named in each annotation.
 */
package com.talsaro.data.model.kage

import com.google.gson.annotations.SerializedName

data class KageVideoDto(
    @field:SerializedName("access_key")
    var accessKey: String? = null,

    @field:SerializedName("msg")
    var msg: String? = null,

    @field:SerializedName("offset")
    var offset: String? = null
)
