/*
 * Deserializes a comment list with its count and nullable next and previous values.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.Serializable

@Serializable
data class CommunityCommentListDto(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<CommunityCommentDto>,
)
