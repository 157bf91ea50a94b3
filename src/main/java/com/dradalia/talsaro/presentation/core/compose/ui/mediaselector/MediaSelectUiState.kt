package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import androidx.compose.runtime.D0_2
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.compose.ui.UiEffect
import kotlinx.coroutines.flow.V_2
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * Holds observable holders, not plain values, so the UI reads the current value of each field; a
 * null list is distinct from an empty one.
 */
data class MediaSelectUiState(
    val grantedPermission: D0_2<Boolean>,
    val isResizing: D0_2<Boolean>,
    val mediaList: V_2<List<MediaItem>?>,
    val selectedMediaList: D0_2<List<ImageInfo>?>,
) : UiEffect {
    override fun toString(): String =
        "UiState(grantedPermission=$grantedPermission, isResizing=$isResizing, mediaList=$mediaList, selectedMediaList=$selectedMediaList)"
}
