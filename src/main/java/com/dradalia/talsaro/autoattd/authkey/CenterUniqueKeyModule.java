/*
 * Exposes one static provide method that takes no input and always returns true.
 */
package com.dradalia.talsaro.autoattd.authkey;

public abstract class CenterUniqueKeyModule {
    public static boolean provide() {
        return true;
    }
}
