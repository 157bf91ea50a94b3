package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * Intent pairing one MediaItem with a selected flag, built by MediaSelectCallbackAdapter for any
 * nonzero kind.
 */
data class UpdateSelectItemIntent(
    val item: MediaItem,
    val isSelected: Boolean,
) : MediaSelectIntent() {
    override fun toString(): String = "UpdateSelectItem(item=$item, isSelected=$isSelected)"
}
