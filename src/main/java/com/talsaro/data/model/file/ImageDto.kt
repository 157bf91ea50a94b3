package com.talsaro.data.model.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An uploaded image as the community API sends and takes it: the file's key, name, size and
 * pixel size, and the URLs of its original, large and small renditions.
 */
@Serializable
data class ImageDto(
    @SerialName("id") val id: Long? = null,
    @SerialName("access_key") val accessKey: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("file_size") val fileSize: Long = 0,
    @SerialName("width") val width: Int = 0,
    @SerialName("height") val height: Int = 0,
    @SerialName("original") val original: String? = null,
    @SerialName("large") val large: String? = null,
    @SerialName("small") val small: String? = null,
) {
    /** The name the file was uploaded under. */
    val originalFileName: String?
        get() = name
}
