/*
 * Holds one static provide method, whose answer is always true.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar;

public abstract class AppBarProvider {
    public static boolean provide() {
        return true;
    }
}
