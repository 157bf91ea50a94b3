/*
 * Wraps a NavHostController, board id and route type in a no-argument callback, so a screen can
 * trigger board navigation without holding the controller.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.navigation.NavHostController

class NavigateAction(
    private val navController: NavHostController,
    private val targetId: Long,
    private val routeType: Int) : () -> Unit {
    override fun invoke() {
        // 0 opens the board's own posts, anything else its search
        when (routeType){
            0 ->navController.navigate(MyPost(boardId = targetId))
            else ->navController.navigate( PostSearch(boardId = targetId))
        }
    }
}
