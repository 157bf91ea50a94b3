/*
 * Holds a map of Boolean flags keyed by MealState, starting empty for each new instance.
 */
package com.talsaro.data.model.center

import com.talsaro.data.model.meal.MealState
import java.util.EnumMap

data class CenterMealOption(
    var mealOptionMap: EnumMap<MealState, Boolean> = EnumMap(MealState::class.java),
)
