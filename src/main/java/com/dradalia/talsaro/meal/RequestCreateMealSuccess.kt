/*
 * UI state carrying a created meal serialized to a JSON string.
 */
package com.dradalia.talsaro.meal

data class RequestCreateMealSuccess(val mealModelJson: String) : MealListUiState()
