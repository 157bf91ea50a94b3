/*
 * Holds a lookup table that turns Lifecycle.Event ordinals into switch branch numbers: ON_DESTROY
 * maps to 1 and every other event keeps the default 0.
 */
package com.dradalia.talsaro.presentation.popup;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMapping {
    // Maps Lifecycle.Event ordinals to the branches of a when-switch.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
