/*
 * Confirmation callback for deleting a meal: when the user confirms, it asks the
 * MealWriteActivity's view model to delete the meal and ignores the passed string.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.presentation.popup.ConfirmCallback;

public final class MealDeleteConfirmListener implements ConfirmCallback {
    public final MealWriteActivity activity;

    public MealDeleteConfirmListener(MealWriteActivity mealWriteActivity) {
        this.activity = mealWriteActivity;
    }

    @Override
    public void onConfirmed(String ok) {
        this.activity.getViewModel().requestDeleteMeal();
    }
}
