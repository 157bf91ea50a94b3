package com.talsaro.data.model.emoticon

import com.google.gson.annotations.SerializedName
import com.talsaro.emoticon.EmoticonDetailImageModel

/**
 * Each property maps to the JSON key named in its SerializedName annotation. Only id is required, and every
 * other field defaults to null when the key is absent. Code reading it must handle a null image
 * list separately from an empty one.
 */
data class EmoticonDetailWithImageModel(
    @SerializedName("id") var emoticonId: Int,
    @SerializedName("code") var code: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("memo") var memo: String? = null,
    @SerializedName("state") var state: Int? = null,
    @SerializedName("maker") var maker: String? = null,
    @SerializedName("version") var emoticonVersion: String? = null,
    @SerializedName("tab_thumbnail") var tabThumbnail: String? = null,
    @SerializedName("main_thumbnail") var mainThumbnail: String? = null,
    @SerializedName("images") var listImage: List<EmoticonDetailImageModel>? = null
)
