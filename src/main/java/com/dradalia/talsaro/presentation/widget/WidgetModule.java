/*
 * Holds one static method, provide, which always returns true.
 */
package com.dradalia.talsaro.presentation.widget;

public abstract class WidgetModule {
    public static boolean provide() {
        return true;
    }
}
