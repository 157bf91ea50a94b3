/*
 * Holds one community post decoded from JSON with kotlinx.serialization: its counts, the current
 * user's like and read flags, an optional category and thumbnail, and optional pin details.
 */
package com.talsaro.data.model.community

import com.talsaro.data.model.file.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * pinOrder and pinnedBadgeText default to null, so input without those keys still decodes;
 * SerialName maps the snake_case keys to these properties.
 */
@Serializable
data class CommunityPostDto(
    val id: Long,
    val created: String,
    val modified: String,
    val category: CommunityCategoryDto?,
    val badge: String?,
    val thumbnail: ImageDto?,
    @SerialName("image_count") val imageCount: Int,
    val title: String,
    val content: String,
    @SerialName("like_count") val likeCount: Int,
    @SerialName("comment_count") val commentCount: Int,
    @SerialName("view_count") val viewCount: Int,
    @SerialName("like_by_me") val likeByMe: Boolean,
    @SerialName("read_by_me") val readByMe: Boolean,
    @SerialName("pin_order") val pinOrder: Int? = null,
    @SerialName("pinned_badge_text") val pinnedBadgeText: String? = null,
)
