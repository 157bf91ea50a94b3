/*
 * Data-free screen event; as an object, all uses share one instance.
 */
package com.dradalia.talsaro.meal

object MealListResetEvent : MealBaseScreen()
