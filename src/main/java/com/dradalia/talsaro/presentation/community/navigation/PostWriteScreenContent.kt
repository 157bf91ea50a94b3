/*
 * Composes the new-post screen for one community. It scopes its write view model to the current
 * back stack entry and feeds that view model the photos returned from the media selector.
 * CommunityPostWriteScreen receives the current entry, the write state and effects, and the user's
 * profile from the shared profile view model. It also receives callbacks for going back, opening
 * the selector, forwarding actions and submitting. Post-creation navigation, toolbar setup and
 * back handling are all built once per key with remember.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.community.post.write.PostWriteAction
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteScreen
import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import community.model.CommunityProfileModel
import community.CommunityProfileViewModel

class PostWriteScreenContent(
    private val currentEntryState: State<NavBackStackEntry?>,
    private val viewModel: CommunityProfileViewModel,
    private val appBar: TopAppBarViewModel,
    private val navController: NavHostController,
    private val communityId: Long,
    private val onBack: (ToastModel) -> Unit,
    private val onSubmit: (String, String) -> Unit
) {

    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        currentEntry: NavBackStackEntry
    ) {
        val hiltViewModel: CommunityPostWriteViewModel = hiltViewModel(currentEntry)
        // Photos returned under "selectPhotos" update the write view model only when the read
        // yields a list.
        val selectPhotos = currentEntry.savedStateHandle.consume<List<ImageInfo>>("selectPhotos")
        selectPhotos?.let {
            hiltViewModel.updatePhotos(it)
        }
        // Reading the State value during composition makes this composable recompose when the
        // current back stack entry changes.
        val state = currentEntryState.value

        val viewState = hiltViewModel.viewState
        val effect = hiltViewModel.effect
        // A default profile model stands in while the shared profile view model holds no user
        // profile, so the screen always gets a non-null profile.
        val profileState = viewModel.viewState.userProfile.value ?: CommunityProfileModel()

        val toolbarStateSetter = remember(appBar) {
            ToolbarStateSetter(appBar, 3)
        }

        val navBackAction: () -> Unit = remember(currentEntryState, navController) {
            {
                // Navigation goes up only while the current entry is resumed. Taps that arrive
                // while a transition is running, or after the entry has already left the resumed
                // state, therefore do nothing instead of popping another screen.
                if (currentEntryState.value?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                    navController.navigateUp()
                }
            }
        }

        // Remembered on navController and communityId, so the lambda is rebuilt only when either
        // changes; the category id may be null. The write screen is replaced by the new post's detail.
        val navToCommunityRoute: (Long, Long?) -> Unit = remember(navController, communityId) {
            { postId, categoryId ->
                navController.popBackStack()
                navController.navigate(PostDetail(boardId = communityId, postId = postId, updateCategoryId = categoryId, isNotice = false))
            }
        }

        val profileAction: () -> Unit = remember(currentEntry, hiltViewModel, navController) {
            {
                // Every current photo is handed over, whether or not it has an original path. The
                // modify screen differs here and passes only the photos that have one.
                currentEntry.savedStateHandle["selectedPhotos"] = hiltViewModel.viewState.postModel.photos.value
                // Both MediaSelector arguments are fixed at 10 here, with no count derived from
                // the current photos.
                navController.navigate(MediaSelector(10, 10))
            }
        }

        val onEvent: (PostWriteAction) -> Unit = remember(hiltViewModel) {
            { event: PostWriteAction ->
                hiltViewModel.setEvent(event)
            }
        }

        CommunityPostWriteScreen(
            state,
            viewState,
            effect,
            profileState,
            toolbarStateSetter,
            navBackAction,
            navToCommunityRoute,
            onBack,
            profileAction,
            onEvent,
            onSubmit
        )
    }
}
