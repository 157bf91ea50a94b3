/*
 * Injection hook the generated component exposes to fill MealWriteActivity's members.
 */
package com.dradalia.talsaro.meal;

public interface MealWriteActivityInjector {
    void injectMealWriteActivity(MealWriteActivity mealWriteActivity);
}
