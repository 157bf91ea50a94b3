/*
 * Holds one static method, provide, which always returns true.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class AppVersionCheckModule {

    public static boolean provide() {
        return true;
    }
}
