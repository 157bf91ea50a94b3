/*
 * Exposes one static method, provide(), which always returns true.
 */
package com.dradalia.talsaro.presentation.album;

public abstract class AlbumModule {

    public static boolean provide() {
        return true;
    }
}
