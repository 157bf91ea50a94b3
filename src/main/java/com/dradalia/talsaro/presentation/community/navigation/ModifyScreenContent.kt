/*
 * Composes the screen for modifying a post or comment and wires its Hilt view model, toolbar,
 * event forwarding and navigation callbacks into CommunityModifyScreen. Photos chosen in the media
 * selector come back through this entry's saved state and are pushed into the view model on the
 * next composition. Before the selector opens, only the photos that already carry an original file
 * path are handed to it. Saving goes through ModifyResultHandler, which delivers the edited item
 * to the previous screen and pops this one.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.community.post.modify.ModifyAction
import community.model.CommunityPictureModel
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyScreen
import com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel

class ModifyScreenContent(
    private val navController: NavHostController,
    private val appBar: TopAppBarViewModel,
    private val onBack: (ToastModel) -> Unit
) {
    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, currentEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<CommunityModifyViewModel>()

        // The returned photos are applied only when the read under "selectPhotos" yields a list,
        // so an ordinary recomposition leaves the view model's photos alone.
        val selectPhotos = currentEntry.savedStateHandle.consume<List<ImageInfo>>("selectPhotos")
        selectPhotos?.let {
            viewModel.updatePhotos(it)
        }

        val modifyState = viewModel.viewState
        val effect = viewModel.effect

        // Remembering keyed on the view model keeps the same lambda instance across
        // recompositions.
        val onEvent: (ModifyAction) -> Unit = remember(viewModel) {
            { event: ModifyAction -> viewModel.setEvent(event) }
        }

        val toolbarStateSetter = remember(appBar) {
            ToolbarStateSetter(appBar, 4)
        }

        val navigateUpAction: () -> Unit = remember(navController) {
            {
                navController.navigateUp()
            }
        }

        val onImagePick: () -> Unit = remember(viewModel, currentEntry, navController) {
            {
                val withOriginalPath = viewModel.viewState.postModel.photos.value.filter { it.original_file_path != null }
                // The outgoing list is written under "selectedPhotos", a different key from the
                // one read back above.
                currentEntry.savedStateHandle["selectedPhotos"] = withOriginalPath
                // The second argument is 10 minus the number of photos without an original path,
                // floored at 0. With 7 photos of which 4 have an original path, it is 10 - (7 - 4)
                // = 7. With 12 such photos and none with a path, the floor gives 0.
                navController.navigate(MediaSelector(10, Math.max(10 - (viewModel.viewState.postModel.photos.value.size - withOriginalPath.size), 0)))
            }
        }

        val onModifyResult: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit = remember(navController, viewModel) {
            ModifyResultHandler(navController, viewModel)
        }

        CommunityModifyScreen(
            modifyState,
            effect,
            onBack,
            onEvent,
            toolbarStateSetter,
            navigateUpAction,
            onImagePick,
            onModifyResult
        )
    }
}
