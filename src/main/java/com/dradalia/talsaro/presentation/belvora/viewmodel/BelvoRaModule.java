/*
 * Holds a single static method, provide, which takes no input and always returns true.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

public abstract class BelvoRaModule {

    public static boolean provide() {
        return true;
    }
}
