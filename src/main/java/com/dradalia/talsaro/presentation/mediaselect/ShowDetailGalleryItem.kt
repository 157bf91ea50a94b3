/*
 * Carries the selected position of a detail gallery item.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowDetailGalleryItem(val selectedPosition: Int) : StableConstants()
