/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_DESTROY is 1 and every other event is
 * 0, so a switch can single out destruction.
 */
package com.dradalia.talsaro.autoattd.connection;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleDestroyEventMap {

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
