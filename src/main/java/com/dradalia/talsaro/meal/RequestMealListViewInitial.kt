/*
 * Another data-less singleton, distinct from the empty-view state object.
 */
package com.dradalia.talsaro.meal

object RequestMealListViewInitial : MealListUiState()
