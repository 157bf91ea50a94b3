package com.dradalia.talsaro.meal

/**
 * MealListUiState carrying an Int meal state index for the view tag.
 */
data class SetMealWriteViewTag(val mealStateIndex: Int) : MealListUiState()
