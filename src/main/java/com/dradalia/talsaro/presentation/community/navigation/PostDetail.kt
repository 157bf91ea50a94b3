/*
 * Serializable navigation argument that points to one post on a board and carries a flag for
 * whether it is a notice.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only updateCategoryId and route have defaults, so isNotice must always be passed.
 */
@Serializable
@SerialName("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.PostDetail")
data class PostDetail(
    val boardId: Long,
    val postId: Long,
    val updateCategoryId: Long? = null,
    val isNotice: Boolean,
    val route: String = CommunityDestinationRoute.POST_DETAIL.route,
)
