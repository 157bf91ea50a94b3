package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

/**
 * writedArticle defaults to null, so the event may carry no meal.
 */
data class MealListError(val writedArticle: MealModel? = null) : MealBaseScreen() {
    // Described under the screen event's own name
    override fun toString(): String = "StartMealWrite(writedArticle=$writedArticle)"
}
