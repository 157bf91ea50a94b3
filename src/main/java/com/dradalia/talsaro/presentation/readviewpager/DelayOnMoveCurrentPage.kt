/*
 * Carries a single smoothScroll flag as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class DelayOnMoveCurrentPage(
    val smoothScroll: Boolean
) : StableConstants()
