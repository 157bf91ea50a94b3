/*
 * Builds the my-posts screen for one back-stack entry. It first checks the entry's saved state for
 * a post change left by a screen that popped back here, and passes any change to the view model.
 * It then builds remembered callbacks for navigation, the toolbar, opening a post and forwarding
 * events. These go to CommunityMyPostScreen along with the view model's state, effects and post
 * list flow. The saved-state check runs on every composition of this destination.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostScreen
import com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel
import com.dradalia.talsaro.presentation.community.post.my.PostEvent
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

/**
 * This renders the my-posts destination.
 */
class CommunityMyPostDestination(
    val backStackEntryState: State<NavBackStackEntry?>,
    val navController: NavHostController,
    val topAppBarViewModel: TopAppBarViewModel,
    val boardId: Long,
    val onSelected: (ToastModel) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<CommunityMyPostViewModel>()
        // The "postChangeModel" key matches the key that PopBackWithResultAction with index 0
        // writes onto the previous entry before it pops back here.
        val postChangeModel =
            entry.savedStateHandle.consume<CommunityPostItemChangeModel>("postChangeModel")
        if (postChangeModel != null) {
            viewModel.updatePostItem(postChangeModel.asUiModel())
        }
        // Reading the state's value during composition makes this destination recompose when the
        // current back-stack entry changes.
        val backStackEntry = backStackEntryState.value
        val viewState = viewModel.viewState
        val effect = viewModel.effect
        // Each remember is keyed on the objects its callback captures. Recompositions reuse the
        // same instance, and a new one is built only when one of those objects changes.
        val navigationAction = remember(navController) { NavigationActions(navController, 2) }
        val toolbarAction = remember(topAppBarViewModel) { ToolbarStateSetter(topAppBarViewModel, 3) }
        val openPostDetail = remember(navController, boardId) { OpenPostDetailAction(navController, boardId) }
        val postAction = remember(viewModel) { { event: PostEvent -> viewModel.setEvent(event) } }
        CommunityMyPostScreen(
            backStackEntry, viewState, effect, navigationAction, toolbarAction, openPostDetail, postAction,
            onSelected, viewModel.postListFlow
        )
    }
}
