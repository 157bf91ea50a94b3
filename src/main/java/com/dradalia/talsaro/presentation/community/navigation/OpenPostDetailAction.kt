/*
 * Opens the detail screen for a given post id on a fixed board, always with isNotice set to false.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController

class OpenPostDetailAction(
    val navController: NavHostController,
    val boardId: Long
) : Function1<Long, Unit> {
    override fun invoke(postId: Long) {
        navController.navigate(
            PostDetail(
                boardId = boardId,
                postId = postId,
                isNotice = false
            )
        )
    }
}
