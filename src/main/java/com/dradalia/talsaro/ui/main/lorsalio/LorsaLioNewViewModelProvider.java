/*
 * Exposes one static check, provide(), which always returns true.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

public abstract class LorsaLioNewViewModelProvider {


    public static boolean provide() {
        return true;
    }
}
