/*
 * Holds one static flag provider, and its provide method always returns true.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinFeatureModule {
    public static boolean provide() {
        return true;
    }
}
