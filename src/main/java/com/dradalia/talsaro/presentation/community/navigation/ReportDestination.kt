/*
 * Builds the report screen for one back stack entry. It takes the Hilt view model for that entry,
 * passes its view state and effect stream to CommunityReportScreen, and wraps view-model events,
 * toolbar changes and the finish step as remembered callbacks. On finish, the reported id is
 * written to the previous entry's saved state, and then the app navigates to the finish screen.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dradalia.talsaro.presentation.community.post.report.ReportAction
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import ui.topappbar.TopAppBarStateModel
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportScreen
import com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel

/**
 * Content of the community report screen.
 */
class ReportDestination(
    private val navController: NavController,
    private val appBarState: TopAppBarViewModel,

    private val showToast: (ToastModel) -> Unit

) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {

        val vm = hiltViewModel<CommunityReportViewModel>()
        val viewState = vm.viewState
        val effect = vm.effect

        // Keyed on vm, so the screen gets the same lambda across recompositions until the view
        // model changes.
        val setEvent = remember(vm) { { action: ReportAction -> vm.setEvent(action) } }

        // The producer ignores the current toolbar state and returns the given model, so each call
        // replaces the whole state.
        val onToolbarChange: (TopAppBarStateModel) -> Unit = remember(appBarState) {
            { state: TopAppBarStateModel -> appBarState.setToolbarState { state } }
        }

        // A finished report leaves the reported id to the previous screen under "contentsId" and
        // is replaced by the report-finish screen.
        val onNavigateFinish = remember(navController) {
            { contentsId: Long ->
                navController.previousBackStackEntry?.savedStateHandle?.set("contentsId", contentsId)
                // The saved-state write above must run before this call, because navigating
                // changes which entry is previous. The inclusive popUpTo also removes the report
                // destination, so back from the finish screen skips it.
                navController.navigate(ReportFinishDestination()) { popUpTo<CommunityDestinationReport> { inclusive = true } }
            }
        }

        // Failures are shown as toasts through the showToast callback from the constructor.
        CommunityReportScreen(
            viewState,
            effect,
            setEvent,
            onToolbarChange,
            onNavigateFinish,
            showToast
        )
    }
}
