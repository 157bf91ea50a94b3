/*
 * Pairs a file's access key, read from the JSON key access_key, with its metadata.
 */
package com.talsaro.data.model.kage

import com.google.gson.annotations.SerializedName

data class KageFileDto(
    @field:SerializedName("access_key") var accessKey: String? = null,
    var info: KageFileInfo? = null
)
