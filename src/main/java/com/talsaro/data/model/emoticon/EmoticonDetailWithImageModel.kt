package com.talsaro.data.model.emoticon

import com.google.gson.annotations.SerializedName as c_2
import com.talsaro.emoticon.EmoticonDetailImageModel

/**
 * Each property maps to the JSON key named in its c_2 annotation. Only id is required, and every
 * other field defaults to null when the key is absent. Code reading it must handle a null image
 * list separately from an empty one.
 */
data class EmoticonDetailWithImageModel(
    @c_2("id") var emoticonId: Int,
    @c_2("code") var code: String? = null,
    @c_2("title") var title: String? = null,
    @c_2("memo") var memo: String? = null,
    @c_2("state") var state: Int? = null,
    @c_2("maker") var maker: String? = null,
    @c_2("version") var emoticonVersion: String? = null,
    @c_2("tab_thumbnail") var tabThumbnail: String? = null,
    @c_2("main_thumbnail") var mainThumbnail: String? = null,
    @c_2("images") var listImage: List<EmoticonDetailImageModel>? = null
)
