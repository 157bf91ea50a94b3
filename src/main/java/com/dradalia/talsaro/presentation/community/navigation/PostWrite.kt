/*
 * Serializable navigation argument for writing a post on a given board.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * categoryId may be null but has no default, so callers always pass it along with categoryList as
 * a String.
 */
@Serializable
@SerialName("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.PostWrite")
data class PostWrite(
    val boardId: Long,
    val categoryId: Long?,
    val categoryList: String,
    val route: String = CommunityDestinationRoute.POST_WRITE.route,
)
