package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectScreen
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel

/**
 * Content of the media select screen. Photos already selected are taken from the
 * previous back stack entry's saved state.
 */
class MediaSelectDestination(
    private val navController: NavController,
    private val appBarState: TopAppBarViewModel,
    private val onSelectionDone: (String, List<MediaSelectionResultModel>) -> Unit

) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Item limits come from the route arguments of this entry.
        val decoded = entry.toRoute<AllInfoUseCase>()
        val maxCount = decoded.maxItemCount
        val maxSelectable = decoded.selectableItemCount

        // Get saved selected photos from previous screen
        val previousEntry = navController.previousBackStackEntry
        // The selection is consumed from the previous entry, so it is read once; with no previous
        // entry or no saved list the screen starts with an empty selection.
        val savedSelected =
            previousEntry?.savedStateHandle?.consume<List<MediaSelectionResultModel>>("selectedPhotos")
                ?: emptyList()

        val vm = hiltViewModel<MediaSelectViewModel>()
        val viewState = vm.viewState
        val onAction = remember(vm) {
            { action: MediaSelectUiAction ->
                vm.action(action)
            }
        }
        val effect = vm.effect

        val onToolbarChange: (ToolbarState) -> Unit = remember(appBarState) {
            { state: ToolbarState -> appBarState.update(state) }
        }

        // Remembered per view model so the picker callback stays the same across recompositions.
        val onPickIntent = remember(vm) { { vm.lunchIntent() } }

        // Each failure builds an action from the navigation controller, the error code and an
        // optional cause.
        val onSelectionFailure = remember(navController) {
            { code: Int, cause: String? -> AppBarErrorLogAction(navController, code, cause) }
        }

        // Created without remember, so each recomposition starts a new state holding
        // savedSelected.
        val selectedPhotos = mutableStateOf(savedSelected)

        MediaSelectScreen(
            viewState = viewState,
            onAction = onAction,
            effect = effect,
            selectedPhotos = selectedPhotos,
            maxItems = maxCount,
            selectable = maxSelectable,
            onToolbarChange = onToolbarChange,
            onPickIntent = onPickIntent,
            onSelectionFailure = onSelectionFailure,
            onSelectionDone = onSelectionDone
        )
    }
}
