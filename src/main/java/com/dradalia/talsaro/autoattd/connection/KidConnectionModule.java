/*
 * provide always returns true and has no state or other logic.
 */
package com.dradalia.talsaro.autoattd.connection;

public abstract class KidConnectionModule {

    public static boolean provide() {
        return true;
    }
}
