/*
 * Holds one community comment decoded with kotlinx.serialization, mapping the snake_case JSON keys
 * is_hidden, like_by_me and like_count onto Kotlin properties.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the JSON, but id, created, modified and content have
 * none, so decoding fails without them; timestamps stay unparsed strings.
 */
@Serializable
data class CommunityCommentDto(
    val id: Long,
    val created: String,
    val modified: String,
    val profile: CommunityProfileDto? = null,
    val content: String,
    val modifiable: Boolean? = null,
    val reportable: Boolean = true,
    @SerialName("is_hidden")
    val isHidden: Boolean = false,
    val benefit: CommunityBenefitDto? = null,
    @SerialName("like_by_me")
    val likeByMe: Boolean = false,
    @SerialName("like_count")
    val likeCount: Int? = null
)
