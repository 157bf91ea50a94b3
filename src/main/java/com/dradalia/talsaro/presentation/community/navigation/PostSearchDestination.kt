package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.talsaro.common.ext.DeferredAction
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchScreen
import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import community.CommunityProfileViewModel

/**
 * Content of the community post search screen. A post change handed back through the
 * entry's saved state is applied to the search results.
 */
class PostSearchDestination(
    private val appBarState: TopAppBarViewModel,
    private val navController: NavController,
    private val boardId: Long,
    private val navigator: CommunityProfileViewModel,
    private val onPostSelected: (PostSearchRoute) -> Unit,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        val vm = hiltViewModel<CommunityPostSearchViewModel>()

        // The change model is consumed from this entry's saved state, so it is applied once and a
        // later recomposition finds nothing to apply.
        val changeModel =
            entry.savedStateHandle.consume<CommunityPostItemChangeModel>("postChangeModel")
        // A null model or a null UI model leaves the search results as they are.
        changeModel?.asUiModel()?.let { uiModel ->
            vm.updatePostItem(uiModel)
        }

        val viewState = vm.viewState
        // Remembered per view model so the screen gets the same callback across recompositions.
        val onAction = remember(vm) {
            { action: SearchUiAction ->
                vm.action(action)
            }
        }
        val effect = vm.effect

        val postSearchPaging = vm.postListFlow

        val onToolbarChange: (ToolbarState) -> Unit = remember(appBarState) {
            { state: ToolbarState -> appBarState.update(state) }
        }

        // This local shadows the constructor's onPostSelected; item clicks go to
        // NavigateRouteAction, and the constructor callback is passed as onPostItemChanged through
        // this.onPostSelected.
        val onPostSelected = remember(navController, boardId) {
            NavigateRouteAction(navController, boardId)
        }

        // The deferred action is built and run on each call, not when the lambda is remembered.
        val onRedirectToJoinCommunity = remember(navController, boardId, navigator) {
            {
                DeferredAction(navController, boardId, navigator)()
            }
        }

        CommunityPostSearchScreen(
            viewState = viewState,
            onAction = onAction,
            effect = effect,
            postListFlow = postSearchPaging,
            onToolbarChange = onToolbarChange,
            onCommunityPostItemClick = onPostSelected,
            onRedirectToJoinCommunity = onRedirectToJoinCommunity,
            onPostItemChanged = this.onPostSelected,
        )
    }
}
