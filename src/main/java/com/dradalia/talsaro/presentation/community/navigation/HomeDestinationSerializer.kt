/*
 * Defines a serializable navigation destination whose Home case builds a slash-separated route
 * from the board, category and post ids.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class CommunityDestination {
    abstract val route: String

    @Serializable
    data class Home(
        val boardId: Long,
        val categoryId: Long,
        val postId: Long
    ): CommunityDestination() {
        override val route: String = "home/$boardId/$categoryId/$postId"
    }
}
