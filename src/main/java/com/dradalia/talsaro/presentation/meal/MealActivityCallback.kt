/*
 * One callback for the meal read screen that switches on a mode fixed at construction. Mode 0
 * reads its argument as an activity result and may reload the view model. Any other mode reads it
 * as a meal model and passes it to activity.write with 3.
 */
package com.dradalia.talsaro.presentation.meal

import androidx.activity.result.ActivityResult
import com.talsaro.data.model.meal.MealModel

class MealActivityCallback(
    private val activity: MealReadActivity,
    private val animatorTypeToExecute: Int
) : (Any?) -> Unit {
    override fun invoke(events: Any?) {
        when (animatorTypeToExecute) {
            0 -> {
                // The cast throws if mode 0 receives anything other than an ActivityResult.
                val result = events as ActivityResult
                // Result codes 301 to 304 from the write screen all trigger a reload
                when (result.resultCode) {
                    301 -> activity.viewModel.reload()
                    302 -> activity.viewModel.reload()
                    303 -> activity.viewModel.reload()
                    304 -> activity.viewModel.reload()
                    else -> {}
                }
            }

            else -> {
                // The cast throws unless a non-zero mode receives a MealModel.
                val writedArticle = events as MealModel
                activity.write(writedArticle, 3)
            }
        }
    }
}
