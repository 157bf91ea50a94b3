/*
 * Data class carrying a list position as a plain Int, with no range check.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.presentation.core.StableConstants

data class ThrottleClickChild(
    val position: Int
) : StableConstants()
