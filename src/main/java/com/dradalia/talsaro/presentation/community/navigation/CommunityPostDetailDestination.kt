/*
 * Builds the post-detail screen. Before rendering, it checks this entry's saved state for a report
 * target id and a modified-content string that other screens may have left, and passes each to the
 * view model. It then builds callbacks for events, the toolbar, popping back with a result,
 * opening the report screen, the report notice link and editing. These go to
 * CommunityPostDetailScreen along with the state, effects and current user profile. Both
 * saved-state checks run on every composition.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen
import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailViewModel
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailSideEffect
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.model.CommunityProfileModel
import community.CommunityProfileViewModel

/**
 * This renders the post-detail destination and wires in the callbacks it needs.
 */
class CommunityPostDetailDestination(
    val profileViewModel: CommunityProfileViewModel,
    val topAppBarViewModel: TopAppBarViewModel,
    val navController: NavHostController,
    val showToast: (ToastModel) -> Unit,
    val reportTiaraEvent: (String, String) -> Unit,
    val moveToScheme: (Boolean, String) -> Unit,
    val boardId: Long
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<CommunityPostDetailViewModel>()
        val reportItems =
            entry.savedStateHandle.consume<Long>("contentsId")
        if (reportItems != null) {
            viewModel.updateReportItems(reportItems)
        }
        val modifyItem =
            entry.savedStateHandle.consume<String>("modifyItem")
        if (modifyItem != null) {
            viewModel.updateModifyItem(modifyItem)
        }
        val uiState = viewModel.viewState
        val effect = viewModel.effect
        // A missing profile falls back to a default-constructed CommunityProfileModel, so the
        // screen always gets a non-null profile.
        val userProfile = profileViewModel.viewState.userProfile.value ?: CommunityProfileModel()
        val intentAction = remember(viewModel) { { event: PostDetailSideEffect -> viewModel.setEvent(event) } }
        val toolbarAction = remember(topAppBarViewModel) { ToolbarStateSetter(topAppBarViewModel, 4) }
        // Index 0 writes the changed post and category id into the previous entry's saved state
        // and then pops, which is how the my-posts destination receives edits.
        val popBackWithResult = remember(navController) { PopBackWithResultAction(navController, 0) }
        // Index 1 navigates forward to the report screen with a content type string and a target
        // id, instead of popping.
        val reportAction = remember(navController) { PopBackWithResultAction(navController, 1) }
        // The report notice opens the link the view model loaded, through the scheme callback; it
        // reads the link when called.
        val reportNoticeAction: () -> Unit = remember(moveToScheme, viewModel) {
            { moveToScheme(false, viewModel.viewState.reportNoticeLink.value) }
        }
        // Editing opens the modify screen for this board, with the picture list serialized to
        // JSON.
        val modifyAction = remember(navController, boardId) { ModifyContentsAction(navController, boardId) }
        CommunityPostDetailScreen(
            uiState, intentAction, effect, toolbarAction, popBackWithResult, showToast, userProfile,
            reportTiaraEvent, reportAction, reportNoticeAction, modifyAction
        )
    }
}
