/*
 * A single Function1 that dispatches on type. Type 0 passes an ApiSuccess, with the String held in
 * callback, to the requestMeal success handler for MealWriteViewModel. Every other type treats the
 * argument as an Integer menu index and calls handleMealAction on the MealListActivity held in
 * target.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.model.meal.MealModel;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handles a loaded meal for the write screen, or a chosen meal list action, depending on type. */
public final class MealRequestCallback implements Function1 {

    public final Object target;
    public final Object callback;
    public final int type;

    public MealRequestCallback(int type, Object target, Object callback) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return MealWriteViewModel$requestMeal$1.onSuccess(
                        (MealWriteViewModel) this.target,
                        (String) this.callback,
                        (ApiSuccess) value
                );
            default:
                // Unboxing the argument, so a null value throws NullPointerException. Index 0
                // applies action 1 to the held MealModel, index 1 applies action 2 with no meal,
                // and any other index does nothing.
                int index = (Integer) value;
                MealListCompanion companion = MealListActivity.Companion;
                if (index != 0) {
                    if (index == 1) {
                        ((MealListActivity) this.target).handleMealAction(null, 2);
                    }
                } else {
                    ((MealListActivity) this.target).handleMealAction(
                            (MealModel) this.callback,
                            1
                    );
                }

                // Returns Unit to satisfy Function1 even though the menu branch has no result.
                return Unit.INSTANCE;
        }
    }
}
