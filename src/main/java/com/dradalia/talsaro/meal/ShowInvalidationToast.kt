/*
 * MealListUiState carrying the message text for an invalidation toast.
 */
package com.dradalia.talsaro.meal

data class ShowInvalidationToast(val message: String) : MealListUiState()
