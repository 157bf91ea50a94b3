/*
 * Exposes one static method, provide, which returns true with no conditions.
 */
package com.dradalia.talsaro.presentation.returnhome;

public abstract class ReturnHomeFeatureModule {
    public static boolean provide() {
        return true;
    }
}
