package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel

// kind 0 handles a meal item from the list; any other kind runs the target callback
class MealListClickListener(val target: Any, val kind: Int) : (Any?) -> Unit {
    /**
     * Casts are unchecked, so a wrong argument type for the kind throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val meal = p1 as MealModel
                val activity = target as MealListActivity
                // Always forwards action code 3 to the activity.
                activity.launchWriteScreen(meal, 3)
            }
            else -> {
                val it = p1 as String
                // The string argument is cast but never used; only the callback runs.
                (target as () -> Unit).invoke()
            }
        }
    }
}
