/*
 * Maps AdapterItem.ViewType ordinals to switch cases: TALSARO_CHILD is 1, CONNECTION_RELEASE is 2,
 * and any other type is 0.
 */
package com.dradalia.talsaro.autoattd.talsaro;

public abstract class TalsaroViewTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AdapterItem.ViewType.values().length];
        try {
            // If a constant is missing, NoSuchFieldError is caught, so its slot stays 0 and class
            // initialization still succeeds.
            iArr[AdapterItem.ViewType.TALSARO_CHILD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdapterItem.ViewType.CONNECTION_RELEASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
