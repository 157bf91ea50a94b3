/*
 * Event that asks to open the meal write screen, optionally with an existing meal model.
 */
package com.dradalia.talsaro.presentation.meal

import com.talsaro.data.model.meal.MealModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class GoMealWriteActivity(val writedArticle: MealModel? = null) : StableConstants()
