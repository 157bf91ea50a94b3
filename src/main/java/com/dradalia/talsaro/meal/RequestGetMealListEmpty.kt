/*
 * Data-less singleton MealListUiState, so every use shares one object.
 */
package com.dradalia.talsaro.meal

object RequestGetMealListEmpty : MealListUiState()
