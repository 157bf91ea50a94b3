/*
 * Supplies one static flag whose provide method always returns true.
 */
package com.dradalia.talsaro.presentation.main.menualign;

public abstract class FeatureFlags {
    public static boolean provide() {
        return true;
    }
}
