/*
 * Holds one static method, provide, which always returns true.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookRequestFeatureModule {
    public static boolean provide() {
        return true;
    }
}
