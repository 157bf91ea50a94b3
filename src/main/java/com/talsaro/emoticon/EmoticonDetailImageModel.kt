/*
 * Gson-mapped form of one emoticon image, without the emoticon id that the image domain model
 * carries.
 */
package com.talsaro.emoticon

import com.google.gson.annotations.SerializedName

data class EmoticonDetailImageModel(
    @field:SerializedName("id")
    var imageId: Int,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("ordering")
    var ordering: Int? = null,
    @field:SerializedName("url")
    var url: String? = null,
    @field:SerializedName("thumbnail")
    var thumbnail: String? = null,
    @field:SerializedName("version")
    var imageVersion: String? = null
)
