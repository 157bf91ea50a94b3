/*
 * Provides a boolean flag that is always true.
 */
package com.dradalia.talsaro.body.temperature.detail;

public abstract class FeatureFlagModule {

    public static boolean provide() {
        return true;
    }
}
