/*
 * Route object holding a board id. Its encoding is handed to MyPostSerializer, and route defaults
 * to the MY_POST constant.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable(with = MyPostSerializer::class)
data class MyPost(
    val boardId: Long,
    val route: String = CommunityDestinationRoute.MY_POST.route,
)
