/*
 * The two sides, bottom or top, that a toast can enter from.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast

enum class ToastDirection {
    FROM_BOTTOM,
    FROM_TOP
}
