package com.dradalia.talsaro.meal

/**
 * MealListUiState with a single Boolean for enabling the date view.
 */
data class SetDateViewEnable(val isEnable: Boolean) : MealListUiState()
