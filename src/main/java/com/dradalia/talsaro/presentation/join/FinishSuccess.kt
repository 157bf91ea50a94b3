/*
 * Event value wrapping a serialized user model string.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class FinishSuccess(val userModelString: String): StableConstants()
