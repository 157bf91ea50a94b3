/*
 * Horizontal placement choices that align a popup's start, centre or end against an anchor's
 * edges.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.popup

enum class PopupHorizontalDirection {
    START_TO_START_OF,
    START_TO_END_OF,
    CENTER,
    END_TO_START_OF,
    END_TO_END_OF
}
