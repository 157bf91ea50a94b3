/*
 * Injects MealWriteActivity's members the first time a context becomes available; the injected
 * flag on MealWriteActivityBase skips later calls.
 */
package com.dradalia.talsaro.meal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class MealWriteContextListener implements OnContextAvailableListener {
    public final MealWriteActivity activity;

    public MealWriteContextListener(MealWriteActivity mealWriteActivity) {
        this.activity = mealWriteActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MealWriteActivityBase mealWriteActivityBase = this.activity;
        if (!mealWriteActivityBase.injected) {
            // Setting the flag first prevents a second pass. The generated component is cast to
            // MealWriteActivityInjector and then to ActivityInjectorImpl to call
            // injectMealWriteActivity.
            mealWriteActivityBase.injected = true;
            ((ActivityInjectorImpl) ((MealWriteActivityInjector) mealWriteActivityBase.generatedComponent())).injectMealWriteActivity((MealWriteActivity) UnsafeCasts.unsafeCast(mealWriteActivityBase));
        }
    }
}
