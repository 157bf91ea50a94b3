package com.dradalia.talsaro.meal

/**
 * MealListUiState carrying the fileUrl String of the missing image.
 */
data class ShowNotExistImageToast(val fileUrl: String) : MealListUiState()
