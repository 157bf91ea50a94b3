/*
 * Provides the community home route's content by getting a Hilt CommunityHomeViewModel, applying
 * results that other screens left in this entry's saved state, and rendering CommunityHomeScreen
 * with the view model's state, effect, post list flow and remembered callbacks. Every navigation
 * callback captures the same navController and targetId.
 */
package com.dradalia.talsaro.presentation.community.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.home.CommunityHomeEvent
import com.dradalia.talsaro.presentation.community.home.CommunityHomeScreen
import com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.CommunityProfileViewModel

class NavigationConfigurationNavigationConfigurationClosure5x1x2(
    private val targetId: Long,
    private val profileViewModel: CommunityProfileViewModel,
    private val activity: Activity,
    private val backStackEntryState: State<NavBackStackEntry?>,
    private val navController: NavHostController,
    private val topAppBarViewModel: TopAppBarViewModel,
    private val onItemClick: (ToastModel) -> Unit,
    private val onEvent: (Boolean, String) -> Unit,
    private val onCategoryEvent: (String, String) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<CommunityHomeViewModel>()
        // The destination leaves composition while another screen covers it, so coming back
        // restarts this effect, and that is when the results set by that screen are read.
        LaunchedEffect(navBackStackEntry) {
            // Pick up results left in the saved state by screens returning here
            val tutorialComplete =
                navBackStackEntry.savedStateHandle.consume<Boolean>("tutorialComplete")

            // tutorialComplete is a nullable Boolean, so comparing it with true skips both a
            // missing key and an explicit false.
            if (tutorialComplete == true) {
                viewModel.getCommunityProfile()
            }

            val changeModel =
                navBackStackEntry.savedStateHandle.consume<CommunityPostItemChangeModel>(
                    "postChangeModel"
                )

            // All three keys are read before any update runs, and the updates then follow in a
            // fixed order: profile, then post item, then category.
            val categoryId =
                navBackStackEntry.savedStateHandle.consume<Long>("updateCategoryId")

            // A missing key gives null and skips the update; otherwise the saved model is
            // converted with asUiModel first.
            changeModel?.let {
                viewModel.updatePostItem(changeModel.asUiModel())
            }

            categoryId?.let {
                viewModel.updateCategory(it)
            }
        }
        val communityHomeUiState = viewModel.viewState
        // With targetId, NavigateAction opens MyPost for type 0 and PostSearch for 1. The notice
        // lambda reads noticeLink.value when it is invoked rather than at composition, so it
        // forwards the current link, with false as the first argument.
        CommunityHomeScreen(backStackEntryState.value, communityHomeUiState, viewModel.effect, remember(activity) { { activity.finish() } }, remember(topAppBarViewModel) { ToolbarStateSetter(topAppBarViewModel, 2) }, remember(navController, targetId) { NavigateAction(navController, targetId, 0) }, remember(navController, targetId) { NavigateRouteAction(navController, targetId, 0) }, remember(navController, targetId) { NavigateRouteAction(navController, targetId, 1) }, remember(onEvent, viewModel) { { onEvent(false, viewModel.viewState.noticeLink.value) } }, remember(navController) { NavigationActions(navController, 1) }, remember(navController, targetId) { NavigateAction(navController, targetId, 1) }, remember(viewModel) { { event: CommunityHomeEvent -> viewModel.setEvent(event) } }, remember(profileViewModel) { EventSetter(profileViewModel, 1) }, onItemClick, viewModel.postListFlow, onCategoryEvent)
    }
}
