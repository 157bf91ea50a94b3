/*
 * Singleton member of the MealListUiState hierarchy that carries no payload.
 */
package com.dradalia.talsaro.meal

object MealEmptyEvent : MealListUiState()
