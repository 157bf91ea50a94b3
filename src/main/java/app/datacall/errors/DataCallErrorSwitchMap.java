/*
 * Maps DataCallErrorType constants to the fixed numbers 1 through 8, so a switch on an error type
 * can branch on a stable case number instead of the raw ordinal. The table is filled once at class
 * load.
 */
package app.datacall.errors;

import com.dradalia.talsaro.enums.DataCallErrorType;

public abstract class DataCallErrorSwitchMap {
    // Maps each DataCallErrorType ordinal to its case index in a switch
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's constant count, so every ordinal is in bounds. Any
        // constant not assigned below keeps 0, a value none of the assigned cases use.
        int[] mapping = new int[DataCallErrorType.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError skips only that entry and the rest are still filled.
        try {
            mapping[DataCallErrorType.ERROR_DISMISSAL_CALLEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_MISMATCH_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_INVALID_CALLEE_CHILD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_DISMISSAL_CALLEE_CHILD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_DISSMISSAL_TEACHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_UNABLE_TO_CALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_INVALID_DEVICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DataCallErrorType.ERROR_INVALID_TZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
