/*
 * Holds one community post's detail as decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys such as like_count onto camelCase properties and nesting category, profile,
 * benefit and image DTOs.
 */
package com.talsaro.data.model.community

import com.talsaro.data.model.file.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with defaults may be missing from the input: an absent reportable decodes as true,
 * is_hidden as false, and profile, benefit, pin_order and pinned_badge_text as null.
 */
@Serializable
data class CommunityPostDetailDto(
    val id: Long,
    val created: String,
    val modified: String,
    val category: CommunityCategoryDto,
    val badge: String?,
    val title: String,
    val content: String,
    @SerialName("like_count") val likeCount: Int,
    @SerialName("view_count") val viewCount: Int,
    @SerialName("like_by_me") val likeByMe: Boolean,
    @SerialName("attached_images") val attachedImages: List<ImageDto>,
    val profile: CommunityProfileDto? = null,
    val modifiable: Boolean,
    val benefit: CommunityBenefitDto? = null,
    @SerialName("pin_order") val pinOrder: Int? = null,
    @SerialName("pinned_badge_text") val pinnedBadgeText: String? = null,
    @SerialName("reportable") val reportable: Boolean = true,
    @SerialName("is_hidden") val isHidden: Boolean = false,
)
