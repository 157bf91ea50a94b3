/*
 * Builds once, at class load, a table from CheckUpdateErrorType ordinals to case numbers: invalid
 * device 1, expired version 2, invalid type 3, with 0 in other slots.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.enums.CheckUpdateErrorType;

public abstract class UpdateErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CheckUpdateErrorType.values().length];
        // Each NoSuchFieldError is swallowed, so an unresolved constant leaves its slot at 0 and
        // the rest still fill.
        try {
            mapping[CheckUpdateErrorType.ERROR_INVALID_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CheckUpdateErrorType.ERROR_EXPIRE_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[CheckUpdateErrorType.ERROR_INVALID_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
