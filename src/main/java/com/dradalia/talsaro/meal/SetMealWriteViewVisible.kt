package com.dradalia.talsaro.meal

/**
 * Same single-Int shape as SetMealWriteViewTag, but a separate type.
 */
data class SetMealWriteViewVisible(val mealStateIndex: Int) : MealListUiState()
