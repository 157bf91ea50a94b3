/*
 * Three grid layouts, each pairing a span count with an empty-state icon dimension, a width
 * percentage and a ratio string.
 */
package com.dradalia.talsaro.meal.mealListAdapter

import com.dradalia.talsaro.DimenIds

enum class GRIDSPEC(val spanSize: Int, val emptyIconWidth: Int, val layoutWidthPercent: Int, val ratio: String) {
    SINGLE(1, DimenIds.meal_empty_icon_48, 60, "W,3:2"),
    DUAL(2, DimenIds.meal_empty_icon_48, 75, "W,4:3"),
    TRIPLE(3, DimenIds.meal_empty_icon_44, 0, "W,1:1")
}
