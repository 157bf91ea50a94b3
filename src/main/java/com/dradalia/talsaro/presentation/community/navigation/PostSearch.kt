/*
 * Serializable navigation argument that carries only the board to search within.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because route has a default, callers pass just boardId.
 */
@Serializable
@SerialName("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.PostSearch")
data class PostSearch(
    val boardId: Long,
    val route: String = CommunityDestinationRoute.POST_SEARCH.route,
)
