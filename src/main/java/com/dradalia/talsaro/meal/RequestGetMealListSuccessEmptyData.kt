/*
 * MealListUiState holding one MealModel, so equality compares that model.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

data class RequestGetMealListSuccessEmptyData(val mealModel: MealModel) : MealListUiState()
