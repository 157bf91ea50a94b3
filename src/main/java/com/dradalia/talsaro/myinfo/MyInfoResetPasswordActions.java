/*
 * Zero-argument callback that runs one of three reset-password screen actions on its fragment,
 * chosen by the integer given at construction. Every branch returns Unit, so the object fits
 * wherever a Kotlin Function0 is expected.
 */
package com.dradalia.talsaro.myinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyInfoResetPasswordActions implements Function0 {
    // Selects which action this instance runs
    public final int action;
    public final MyInfoResetPasswordFragment fragment;

    public MyInfoResetPasswordActions(MyInfoResetPasswordFragment myInfoResetPasswordFragment, int action) {
        this.action = action;
        this.fragment = myInfoResetPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MyInfoResetPasswordFragment fragment = this.fragment;
        switch (action) {
            // Action 0 checks the current password first and then refreshes the confirm state, so
            // the refresh sees the result of the check.
            case 0: {
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                fragment.checkCurrentPassword();
                fragment.getViewModel().updateUIConfirm();
                return Unit.INSTANCE;
            }
            // Action 1 only checks the current password and does not refresh the confirm state.
            case 1: {
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                fragment.checkCurrentPassword();
                return Unit.INSTANCE;
            }
            // Any value other than 0 or 1 only refreshes the confirm state. For example, action 2
            // or -1 skips the password check entirely.
            default: {
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                fragment.getViewModel().updateUIConfirm();
                return Unit.INSTANCE;
            }
        }
    }
}
