/*
 * Holds a static provide method that returns true on every call.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinAlwaysEnabledModule {
    public static boolean provide() {
        return true;
    }
}
