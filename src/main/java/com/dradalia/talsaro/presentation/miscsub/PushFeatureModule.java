/*
 * Static provider that returns true unconditionally, which fixes this flag on.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class PushFeatureModule {

    public static boolean provide() {
        return true;
    }
}
