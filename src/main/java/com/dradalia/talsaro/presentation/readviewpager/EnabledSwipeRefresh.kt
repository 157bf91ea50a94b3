/*
 * Carries whether swipe-to-refresh is enabled, as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class EnabledSwipeRefresh(val enabled: Boolean) : StableConstants()
