/*
 * Singleton MealBaseScreen event, answered by MealListStateCollector setting isRefreshRequested.
 */
package com.dradalia.talsaro.meal

object RefreshRequested: MealBaseScreen()
