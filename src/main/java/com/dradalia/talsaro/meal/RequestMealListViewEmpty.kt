/*
 * Data-less singleton MealListUiState, matched by identity or by type.
 */
package com.dradalia.talsaro.meal

object RequestMealListViewEmpty : MealListUiState()
