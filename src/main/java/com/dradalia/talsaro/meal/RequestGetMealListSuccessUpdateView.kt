/*
 * Same two-MealModel shape as the dialog state, but a separate type.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

data class RequestGetMealListSuccessUpdateView(
    val existedMealItem: MealModel,
    val initialData: MealModel
) : MealListUiState()
