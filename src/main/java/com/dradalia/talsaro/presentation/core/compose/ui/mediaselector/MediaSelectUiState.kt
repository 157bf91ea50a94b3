/*
 * Holds media selector state in observable holders: Compose MutableState for the two flags and the
 * selection, and a MutableStateFlow for the full media list. Both lists are nullable, so null
 * stays distinct from empty.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import androidx.compose.runtime.MutableState
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import kotlinx.coroutines.flow.MutableStateFlow
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

data class MediaSelectUiState(
    val grantedPermission: MutableState<Boolean>,
    val isResizing: MutableState<Boolean>,
    val mediaList: MutableStateFlow<List<MediaItem>?>,
    val selectedMediaList: MutableState<List<MediaItem>?>,
) : UiEffect {
    /**
     * Prints the holder objects themselves under the label UiState.
     */
    override fun toString(): String =
        "UiState(grantedPermission=$grantedPermission, isResizing=$isResizing, mediaList=$mediaList, selectedMediaList=$selectedMediaList)"
}
