/*
 * MealListUiState variant whose only field is a Long wrid, compared by value.
 */
package com.dradalia.talsaro.meal

data class RequestDeleteMealSuccess(val wrid: Long) : MealListUiState()
