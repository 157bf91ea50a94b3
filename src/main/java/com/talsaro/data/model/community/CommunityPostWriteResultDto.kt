/*
 * Maps one post's JSON (id, category, title, content, images, benefit) into a Kotlin value with
 * kotlinx.serialization.
 */
package com.talsaro.data.model.community

import com.talsaro.data.model.file.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys id, category_id and attached_images map to renamed properties; images and benefit become
 * null when the payload omits them.
 */
@Serializable
data class CommunityPostWriteResultDto(
    @SerialName("id") val postId: Long,
    @SerialName("category_id") val categoryId: Long,
    val title: String,
    val content: String,
    @SerialName("attached_images") val attachedImages: List<ImageDto>? = null,
    val benefit: CommunityBenefitDto? = null,
)
