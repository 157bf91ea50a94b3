package com.dradalia.talsaro.meal

/**
 * Carries mealModelJson as a plain String rather than a MealModel.
 */
data class RequestUpdateMealSuccess(val mealModelJson: String) : MealListUiState()
