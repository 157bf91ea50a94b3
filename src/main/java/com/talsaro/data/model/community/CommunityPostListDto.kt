/*
 * Serializable page of community posts, holding a total count, nullable next and previous strings,
 * and this page's results.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.Serializable

@Serializable
data class CommunityPostListDto(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<CommunityPostDto>,
)
