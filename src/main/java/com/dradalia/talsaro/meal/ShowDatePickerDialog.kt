package com.dradalia.talsaro.meal

/**
 * Carries the current Calendar, and either of the two bounds may be null.
 */
data class ShowDatePickerDialog(
    val currentCal: java.util.Calendar,
    val maxCal: java.util.Calendar?,
    val minCal: java.util.Calendar?,
) : MealListUiState()
