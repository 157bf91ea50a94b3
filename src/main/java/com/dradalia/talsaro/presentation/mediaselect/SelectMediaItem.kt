/*
 * Event carrying the one media item whose state changed, so the screen can update it.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

data class SelectMediaItem(
    val changedItem: MediaItem
) : StableConstants()
