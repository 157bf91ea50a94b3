package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to set up its last-swipe popup ad (the swipe slot is the one to show).
 */
object InitLastSwipePopup : StableConstants()
