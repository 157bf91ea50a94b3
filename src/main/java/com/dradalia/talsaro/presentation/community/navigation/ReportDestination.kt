package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportScreen
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel

/**
 * Content of the community report screen.
 */
class ReportDestination(
    private val navController: NavController,
    private val appBarState: TopAppBarViewModel,

    private val onReportDone: (CommunityPostItemChangeModel) -> Unit

) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {

        val vm = hiltViewModel<CommunityReportViewModel>()
        val viewState = vm.viewState
        val effect = vm.effect

        // Remembered per view model so the screen receives a stable action callback.
        val onAction = remember(vm) { { action: CommunityReportUiAction -> vm.action(action) } }

        // Toolbar updates go to the shared app bar state; the callback is rebuilt only when that
        // state object changes.
        val onToolbarChange: (ToolbarState) -> Unit = remember(appBarState) {
            { state: ToolbarState -> appBarState.update(state) }
        }

        // The back flag passed in is not used; the action is always built with back set to true.
        val onNavigationFailure = remember(navController) {
            { back: Boolean -> AppBarDefaultBackAction(navController, back = true) }
        }

        // Report failures take the navigation back action above, while a finished report goes to
        // the onReportDone callback from the constructor.
        CommunityReportScreen(
            viewState = viewState,
            onAction = onAction,
            effect = effect,
            onToolbarChange = onToolbarChange,
            onReportFailure = onNavigationFailure,
            onReportDone = onReportDone
        )
    }
}
