/*
 * Provider method that returns true on every call, with no input or state.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookFeatureModule {
    public static boolean provide() {
        return true;
    }
}
