/*
 * Data-less intent singleton, sent by SetTopAppBarContent on every click of its action.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

data object ResizePhotosIntent : MediaSelectIntent() {
    override fun toString(): String = "ResizePhotos"
}
