/*
 * Fills, at class load, an int table indexed by ConfirmDialog.ACTION ordinal: USER_CONFIRM gets 1,
 * USER_CANCEL gets 2, SYSTEM_CANCEL gets 3 and any other constant keeps 0.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.presentation.popup.ConfirmDialog;

// Maps ConfirmDialog.ACTION ordinals to when-branch indices.
public abstract class ConfirmActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConfirmDialog.ACTION.values().length];
        // Each constant has its own try block, so one constant missing at run time leaves only its
        // slot at 0 and does not stop the class from loading.
        try {
            mapping[ConfirmDialog.ACTION.USER_CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ConfirmDialog.ACTION.USER_CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ConfirmDialog.ACTION.SYSTEM_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
