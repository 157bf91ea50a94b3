/*
 * Singleton UI state fired when creating a meal returns HTTP 409.
 */
package com.dradalia.talsaro.meal

object MealAlreadyExists : MealListUiState()
