/*
 * Lookup table over Lifecycle.Event ordinals in which only ON_DESTROY is 1; every other event
 * stays 0, the switch default.
 */
package com.dradalia.talsaro.autoattd.connection;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleDestroySwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
