/*
 * Maps Lifecycle.Event ordinals to switch case numbers. ON_DESTROY maps to 1 and every other event
 * stays 0, so a switch over this array can single out the destroy event.
 */
package com.dradalia.talsaro.presentation.popup;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $EnumSwitchMapping$0 = is;
    }
}
