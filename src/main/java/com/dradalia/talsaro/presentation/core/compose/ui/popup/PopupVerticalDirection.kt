/*
 * Vertical placement choices that align a popup's top, centre or bottom against an anchor's edges.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.popup

enum class PopupVerticalDirection {
    TOP_TO_BOTTOM_OF,
    TOP_TO_TOP_OF,
    CENTER,
    BOTTOM_TO_BOTTOM_OF,
    BOTTOM_TO_TOP_OF
}
