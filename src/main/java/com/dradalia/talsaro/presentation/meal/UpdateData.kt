/*
 * Event fired after a meal loads, carrying the MealViewState to render.
 */
package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateData(val item: MealViewState) : StableConstants() {}
