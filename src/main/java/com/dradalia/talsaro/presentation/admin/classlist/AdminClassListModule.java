/*
 * Exposes a single static method, provide, which always returns true.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

public abstract class AdminClassListModule {
    public static boolean provide() {
        return true;
    }
}
