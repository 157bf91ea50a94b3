/*
 * Injection entry point that MealReadContextListener obtains by casting the activity's generated
 * component.
 */
package com.dradalia.talsaro.presentation.meal;

public interface MealReadInjector {
    void injectMealReadActivity(MealReadActivity mealReadActivity);
}
