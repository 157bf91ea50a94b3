/*
 * Supplies a feature flag; provide() returns true on every call.
 */
package com.dradalia.talsaro.meal;

public abstract class MealFeatureToggle {
    public static boolean provide() {
        return true;
    }
}
