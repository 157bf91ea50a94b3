package com.dradalia.talsaro.meal;

/** Injects the members of [MealListActivity]. */
public interface MealListActivityInjector {

    /**
     * Called on the activity component to fill the activity's injected fields.
     */
    void injectMealListActivity(MealListActivity activity);
}
