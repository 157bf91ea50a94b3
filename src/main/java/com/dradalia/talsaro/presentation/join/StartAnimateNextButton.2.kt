package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event that starts the Next button animation toward the given visibility.
 */
internal data class StartAnimateNextButton(val isVisible: Boolean): StableConstants()
