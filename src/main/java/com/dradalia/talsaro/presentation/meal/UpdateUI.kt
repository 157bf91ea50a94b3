/*
 * Event fired after a meal loads, carrying the meal state list to redraw.
 */
package com.dradalia.talsaro.presentation.meal

import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUI(val states: List<MealState>): StableConstants() {}
