package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the read screen to go back (the view model's onBackPressed).
 */
object OnBackPressed : StableConstants()
