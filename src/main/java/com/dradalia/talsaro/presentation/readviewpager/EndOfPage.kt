package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event telling that the pager reached its first or last page while an end-of-page event was pending.
 */
object EndOfPage : StableConstants()
