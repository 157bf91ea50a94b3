/*
 * Serializable body for writing a community post, which maps each camelCase property to a
 * snake_case key through SerialName.
 */
package com.talsaro.data.model.community

import com.talsaro.data.model.file.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * attachedImages accepts null as well as an empty list, so a post can be sent without images.
 */
@Serializable
data class CommunityPostWriteDto(
    @SerialName("category_id")
    val categoryId: Long,
    @SerialName("title")
    val title: String,
    @SerialName("content")
    val content: String,
    @SerialName("attached_images")
    val attachedImages: List<ImageDto>?,
)
