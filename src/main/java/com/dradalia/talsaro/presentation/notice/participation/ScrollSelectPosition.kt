/*
 * Carries a single list position as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

data class ScrollSelectPosition(
    val position: Int
): StableConstants()
