package com.dradalia.talsaro.meal

/**
 * The meal list request failed (other than 404 and the cancel codes); the list was cleared and
 * shows its empty state. No payload, so every emission is the same instance.
 */
object MealLoadFailed : MealBaseScreen()
