/*
 * Injects MealListActivity's members the first time a context becomes available, and uses the
 * injected flag to skip later calls.
 */
package com.dradalia.talsaro.meal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class MealListContextListener implements OnContextAvailableListener {
    public final MealListActivity activity;

    public MealListContextListener(MealListActivity mealListActivity) {
        this.activity = mealListActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MealListActivityBase mealListActivityBase = this.activity;
        if (!mealListActivityBase.injected) {
            // The flag is set before injecting. The generated component is cast to
            // MealListActivityInjector and then to ActivityInjectorImpl to reach
            // injectMealListActivity.
            mealListActivityBase.injected = true;
            ((ActivityInjectorImpl) ((MealListActivityInjector) mealListActivityBase.generatedComponent())).injectMealListActivity((MealListActivity) UnsafeCasts.unsafeCast(mealListActivityBase));
        }
    }
}
