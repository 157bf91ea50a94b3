/*
 * Singleton UI state fired when deleting a meal returns HTTP 404.
 */
package com.dradalia.talsaro.meal

object MealDeleteNotFound : MealListUiState()
