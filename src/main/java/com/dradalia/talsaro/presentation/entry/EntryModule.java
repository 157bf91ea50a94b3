/*
 * Holds a single static flag provider whose result is always true.
 */
package com.dradalia.talsaro.presentation.entry;

public abstract class EntryModule {
    public static boolean provide() {
        return true;
    }
}
