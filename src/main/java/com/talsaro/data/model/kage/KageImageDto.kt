/*
 * Pairs an image's access key, read from the JSON key access_key, with its variant metadata.
 */
package com.talsaro.data.model.kage

import com.google.gson.annotations.SerializedName

data class KageImageDto(
    @field:SerializedName("access_key") var accessKey: String? = null,
    var info: KageImageInfo? = null
)
