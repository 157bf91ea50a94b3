/*
 * MealListUiState pairing an existing meal item with a MealModel of initial data.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

data class RequestGetMealListSuccessShowDialog(
    val existedMealItem: MealModel,
    val initialData: MealModel,
) : MealListUiState()
