/*
 * Lookup table for switching on Lifecycle.Event. ON_DESTROY's ordinal maps to 1 and every other
 * event to 0, and if the constant is missing the table stays all 0.
 */
package com.dradalia.talsaro.presentation.popup;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
