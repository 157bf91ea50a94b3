/*
 * Performs member injection of MealReadActivity once its context becomes available. It casts the
 * activity's generated component to MealReadInjector and asks it to inject the activity.
 */
package com.dradalia.talsaro.presentation.meal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MealReadContextListener implements OnContextAvailableListener {
    public final MealReadActivity activity;

    public MealReadContextListener(MealReadActivity mealReadActivity) {
        this.activity = mealReadActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MealReadBaseActivity baseActivity = this.activity;
        // Inject only once, on the first available context
        if (!baseActivity.injected) {
            // The flag is set before injecting, so a repeated or re-entrant context callback skips
            // this block.
            baseActivity.injected = true;
            MealReadInjector injector = (MealReadInjector) baseActivity.generatedComponent();
            MealReadActivity mealReadActivity = (MealReadActivity) UnsafeCasts.unsafeCast(baseActivity);
            injector.injectMealReadActivity(mealReadActivity);
        }
    }
}
