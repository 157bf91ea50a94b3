/*
 * Toolbar event carrying a title plus an optional text color, background color and indicator.
 */
package com.dradalia.talsaro.presentation.core

import androidx.annotation.ColorInt

data class UpdateToolbar(
    val title: CharSequence,
    @ColorInt
    val textColor: Int?,
    @ColorInt
    val backgroundColor: Int?,
    val indicator: Int?
): ToolbarEvent()
