/*
 * Describes a community picture with required byte size and pixel dimensions, plus optional id,
 * access key, file name and original, large and small strings.
 */
package community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only fileSize, width and height must be present; pictureRatio stays mutable and
 * defaults to 0 when absent.
 */
@Serializable
@SerialName("com.talsaro.domain.model.community.CommunityPictureModel")
data class CommunityPictureModel(
    val id: Long? = null,
    val accessKey: String? = null,
    val originalFileName: String? = null,
    val fileSize: Long,
    val width: Int,
    val height: Int,
    val original: String? = null,
    val large: String? = null,
    val small: String? = null,
    var pictureRatio: Float = 0f,
)
