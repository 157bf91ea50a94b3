package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.post.search.SearchAction
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel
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
    private val navController: NavHostController,
    private val boardId: Long,
    private val navigator: CommunityProfileViewModel,
    private val showToast: (ToastModel) -> Unit,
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
        val setEvent = remember(vm) {
            { action: SearchAction ->
                vm.setEvent(action)
            }
        }
        val effect = vm.effect

        val postSearchPaging = vm.postListFlow

        val onToolbarChange: (TopAppBarStateModel) -> Unit = remember(appBarState) {
            { state: TopAppBarStateModel -> appBarState.setToolbarState { state } }
        }

        // Item clicks open the post's detail through NavigateRouteAction (post id and notice
        // flag).
        val onPostSelected = remember(navController, boardId) {
            NavigateRouteAction(navController, boardId, 1)
        }

        // The deferred action is built and run on each call, not when the lambda is remembered; it
        // opens the post write screen.
        val onRedirectToJoinCommunity: () -> Unit = remember(navController, boardId, navigator) {
            {
                DeferredAction(navController, boardId, navigator)()
            }
        }

        CommunityPostSearchScreen(
            viewState,
            setEvent,
            effect,
            postSearchPaging,
            onToolbarChange,
            onPostSelected,
            onRedirectToJoinCommunity,
            showToast,
        )
    }
}
