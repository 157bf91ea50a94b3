/*
 * Sealed base for meal screen values, built on StableConstants.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class MealBaseScreen : StableConstants()
