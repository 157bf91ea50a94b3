package com.dradalia.talsaro.meal

import com.dradalia.talsaro.presentation.core.UiEvent

/**
 * Events of the meal list and write screens; each subtype stands in its own file of this package.
 */
sealed class MealListUiState : UiEvent()
