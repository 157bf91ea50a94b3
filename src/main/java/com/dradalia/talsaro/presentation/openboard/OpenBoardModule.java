/*
 * Holds one static provide method that always returns true.
 */
package com.dradalia.talsaro.presentation.openboard;

public abstract class OpenBoardModule {
    public static boolean provide() {
        return true;
    }
}
