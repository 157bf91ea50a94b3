package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to show its bottom menu.
 */
object ShowMenuBottomLayout : StableConstants()
