package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

/**
 * anchorPosition is -1 when the caller gives none.
 */
data class MealListLoadedEvent(val items: ArrayList<MealModel>, val next: Int, val anchorPosition: Int = -1) :
    MealBaseScreen() {
    // Described under the screen event's own name
    override fun toString(): String = "UpdateData(items=$items, next=$next, anchorPosition=$anchorPosition)"
}
