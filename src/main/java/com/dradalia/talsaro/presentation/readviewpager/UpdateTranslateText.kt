package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the read screen to refresh its translated text.
 */
object UpdateTranslateText : StableConstants()
