package com.dradalia.talsaro.meal

/**
 * MealListUiState with one flag that tells whether the post is new.
 */
data class ShowCancelDialog(val isNewPost: Boolean) : MealListUiState()
