/*
 * Carries a list of selected media items together with the single item being unselected.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

data class UnSelectMediaItem(val selectedMediaItemList: List<MediaItem>, val unSelectedItem: MediaItem) :
    StableConstants()
