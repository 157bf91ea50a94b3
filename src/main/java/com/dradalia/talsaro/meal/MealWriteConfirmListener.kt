/*
 * On popup confirmation, sets write mode 3, reports the screen, updates the activity's UI with the
 * saved meal, then saves the current meal.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.model.meal.MealModel
import com.dradalia.talsaro.presentation.popup.ConfirmCallback

class MealWriteConfirmListener(private val activity : MealWriteActivity, private val savedMeal : MealModel, private val currentMeal : MealModel) : ConfirmCallback {

    override fun onConfirmed(buttonText: String) {
        activity.viewModel.setWriteMode(3)
        activity.analyticsManualReportScreen()
        MealWriteActivity.updateUI(activity, savedMeal)
        activity.saveMeal(currentMeal)
    }
}
