/*
 * Serializable navigation destination holding board, category and post ids and a default route
 * string.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Home(val boardId: Long, val categoryId: Long, val postId: Long, val route: String = CommunityDestinationRoute.HOME.route)
