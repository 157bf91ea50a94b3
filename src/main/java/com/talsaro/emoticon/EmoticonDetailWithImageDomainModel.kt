/*
 * Groups one emoticon's details with its list of image domain models; only emoticonId is required,
 * and listImage defaults to null, not empty.
 */
package com.talsaro.emoticon

data class EmoticonDetailWithImageDomainModel(
    var emoticonId: Int,
    var code: String? = null,
    var title: String? = null,
    var memo: String? = null,
    var state: Int? = null,
    var maker: String? = null,
    var emoticonVersion: String? = null,
    var tabThumbnail: String? = null,
    var mainThumbnail: String? = null,
    var listImage: List<EmoticonDetailImageDomainModel>? = null
)
