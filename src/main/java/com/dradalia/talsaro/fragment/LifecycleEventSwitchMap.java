/*
 * Fills, at class load, a table indexed by Lifecycle.Event ordinal in which ON_RESUME holds 1 and
 * every other event holds 0, so only a resume event selects the nonzero branch.
 */
package com.dradalia.talsaro.fragment;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to when-branch indices.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
