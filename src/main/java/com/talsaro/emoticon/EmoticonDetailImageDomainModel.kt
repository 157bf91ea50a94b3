/*
 * Holds one emoticon image with its owning emoticon id; every other field is optional.
 */
package com.talsaro.emoticon

data class EmoticonDetailImageDomainModel(
    var imageId: Int,
    var emoticonId: Int,
    var name: String? = null,
    var ordering: Int? = null,
    var url: String? = null,
    var thumbnail: String? = null,
    var imageVersion: String? = null
)
