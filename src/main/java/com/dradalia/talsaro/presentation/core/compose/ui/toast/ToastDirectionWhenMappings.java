/*
 * Maps each ToastDirection ordinal to a switch label: FROM_BOTTOM to 1, FROM_TOP to 2, and any
 * other constant to 0.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast;

public abstract class ToastDirectionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ToastDirection.values().length];
        // Each lookup is guarded, so a constant that is missing at run time throws
        // NoSuchFieldError, which is caught and leaves its slot at 0.
        try {
            mapping[ToastDirection.FROM_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToastDirection.FROM_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
