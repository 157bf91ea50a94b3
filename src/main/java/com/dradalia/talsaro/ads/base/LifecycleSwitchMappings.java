/*
 * Holds a lookup table, built once at class load, that numbers four lifecycle events by ordinal:
 * ON_CREATE 1, ON_RESUME 2, ON_PAUSE 3, ON_DESTROY 4. ON_START, ON_STOP and ON_ANY are not set and
 * read as 0.
 */
package com.dradalia.talsaro.ads.base;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        $EnumSwitchMapping$0 = iArr;
    }
}
