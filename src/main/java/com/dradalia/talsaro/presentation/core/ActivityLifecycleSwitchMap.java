/*
 * Maps each Lifecycle.Event ordinal to a branch number: ON_DESTROY gets 1, and every other event
 * keeps the array's default 0.
 */
package com.dradalia.talsaro.presentation.core;

import androidx.lifecycle.Lifecycle;

// Ordinal table used by when-expressions over Lifecycle.Event.
public abstract class ActivityLifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If the runtime enum lacks ON_DESTROY, the error is swallowed and no slot is set to 1.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
