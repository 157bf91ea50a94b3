/*
 * Intent carrying a list of ImageInfo; toString labels it InitSelectItem.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.talsaro.data.model.common.ImageInfo

data class InitSelectItemIntent(val items: List<ImageInfo>) : MediaSelectIntent() {
    override fun toString(): String = "InitSelectItem(items=$items)"
}
