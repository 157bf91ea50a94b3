/*
 * Feature switch whose provide method always returns true.
 */
package com.dradalia.talsaro.meal;

public abstract class FeatureFlags {
    public static boolean provide() {
        return true;
    }
}
