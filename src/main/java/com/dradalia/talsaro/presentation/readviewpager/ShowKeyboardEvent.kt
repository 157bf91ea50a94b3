package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the read screen to show the keyboard on the comment input.
 */
object ShowKeyboardEvent : StableConstants()
