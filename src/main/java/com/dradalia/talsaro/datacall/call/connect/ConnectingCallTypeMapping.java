/*
 * Lookup table from CallType ordinals to switch labels, filled once: RECEIVE to 1, CALLER to 2,
 * every other constant to 0, and a constant absent at runtime is skipped by its catch.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.enums.CallType;

public abstract class ConnectingCallTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CallType.values().length];
        try {
            iArr[CallType.RECEIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CallType.CALLER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
