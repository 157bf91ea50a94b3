/*
 * Lookup table in which index Lifecycle.Event.ON_DESTROY.ordinal() holds 1 and every other index
 * holds 0.
 */
package com.dradalia.talsaro.presentation.core;

import androidx.lifecycle.Lifecycle;

// Ordinal table used by when-expressions over Lifecycle.Event.
public abstract class LifecycleOwnerSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_DESTROY is missing at runtime, the table remains all zeros.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
