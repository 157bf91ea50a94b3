/*
 * UI event for the next-button animation, with one visibility flag.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.UiEvent

data class StartAnimateNextButton(
    val isVisible: Boolean,
) : UiEvent()
