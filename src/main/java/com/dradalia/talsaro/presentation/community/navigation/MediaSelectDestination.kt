package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectScreen
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectIntent
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel
import com.talsaro.data.model.common.ImageInfo
import ui.topappbar.TopAppBarStateModel

/**
 * Content of the media select screen. Photos already selected are taken from the
 * previous back stack entry's saved state.
 */
class MediaSelectDestination(
    private val navController: NavHostController,
    private val appBarState: TopAppBarViewModel,
    private val reportTiaraEvent: (String, String) -> Unit

) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Item limits come from the route arguments of this entry.
        val decoded = entry.toRoute<MediaSelector>()
        val maxCount = decoded.maxItemCount
        val maxSelectable = decoded.selectableItemCount

        // Get saved selected photos from previous screen
        val previousEntry = navController.previousBackStackEntry
        // The selection is consumed from the previous entry, so it is read once; with no previous
        // entry or no saved list the screen starts with an empty selection.
        val savedSelected =
            previousEntry?.savedStateHandle?.consume<List<ImageInfo>>("selectedPhotos")
                ?: emptyList()

        val vm = hiltViewModel<MediaSelectViewModel>()
        val viewState = vm.viewState
        val setEvent = remember(vm) {
            { intent: MediaSelectIntent ->
                vm.setEvent(intent)
            }
        }
        val effect = vm.effect

        val onToolbarChange: (TopAppBarStateModel) -> Unit = remember(appBarState) {
            { state: TopAppBarStateModel -> appBarState.setToolbarState { state } }
        }

        // Remembered per view model so the picker callback stays the same across recompositions.
        val onPickIntent = remember(vm) { { vm.loadMediaItems() } }

        // The resized photos go back to the previous entry under "selectPhotos", then this screen
        // pops.
        val onSelectionDone = remember(navController) {
            PopBackWithResultAction(navController, 2)
        }

        // Remembered, so the state starts from savedSelected once and keeps the selection
        // across recompositions.
        val selectedPhotos = remember { mutableStateOf(savedSelected) }

        MediaSelectScreen(
            viewState,
            effect,
            selectedPhotos,
            maxCount,
            maxSelectable,
            onToolbarChange,
            onPickIntent,
            setEvent,
            onSelectionDone,
            reportTiaraEvent
        )
    }
}
