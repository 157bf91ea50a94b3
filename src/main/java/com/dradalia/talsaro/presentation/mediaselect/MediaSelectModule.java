/*
 * Holds one static provider method, which always returns true.
 */
package com.dradalia.talsaro.presentation.mediaselect;

public abstract class MediaSelectModule {
    public static boolean provide() {
        return true;
    }
}
