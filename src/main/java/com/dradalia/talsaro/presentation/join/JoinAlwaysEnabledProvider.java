/*
 * Holds a static provide method that takes no input and returns true every time.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinAlwaysEnabledProvider {
    public static boolean provide() {
        return true;
    }
}
