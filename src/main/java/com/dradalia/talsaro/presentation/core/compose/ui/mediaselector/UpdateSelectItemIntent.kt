package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import media.MediaItem

/**
 * Adds or removes one item, depending on isSelected.
 */
data class UpdateSelectItemIntent(
    val item: MediaItem,
    val isSelected: Boolean,
) : MediaSelectIntent() {
    override fun toString(): String = "UpdateSelectItem(item=$item, isSelected=$isSelected)"
}
