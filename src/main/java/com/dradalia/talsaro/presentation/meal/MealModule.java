/*
 * provide always returns true and uses no state or input.
 */
package com.dradalia.talsaro.presentation.meal;

public abstract class MealModule {
    public static boolean provide() {
        return true;
    }
}
