/*
 * provide always returns true and carries no state or other logic.
 */
package com.dradalia.talsaro.autoattd.talsaro;

public abstract class TalsaroChildrenModule {

    public static boolean provide() {
        return true;
    }
}
