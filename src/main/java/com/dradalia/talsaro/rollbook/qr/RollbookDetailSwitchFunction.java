/*
 * A Function0 whose invoke picks its behaviour by kind and reads target and argument differently
 * per case. Kind 0 runs target as a callback and then dismisses the detail activity's restriction
 * dialog. Kind 1 builds text comparing a view model's saved hash code with a current one. Any
 * other kind builds text from two strings.
 */
package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dradalia.talsaro.presentation.core.LifecycleDialog;

public final class RollbookDetailSwitchFunction implements Function0 {
    /**
     * Any value other than 0 or 1 falls to the default case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RollbookDetailSwitchFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int i = RollBookDetailActivity.$stable;
                // Runs the given callback, then closes the dialog if the screen is still alive
                ((Function0) target).invoke();
                // The callback has already run before this cast, so a wrong argument type fails
                // after the callback's effects; a null restrictionDialog is skipped.
                RollBookDetailActivity rollBookDetailActivity = (RollBookDetailActivity) argument;
                if (!rollBookDetailActivity.isFinishing()) {
                    LifecycleDialog lifecycleDialog = rollBookDetailActivity.restrictionDialog;
                    if (lifecycleDialog != null) {
                        lifecycleDialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Example: savedHashCode 12 and argument "34" give "getIsChangedHashCode,
                // hashCode:12, currentHashCode:34".
                return new StringBuilder("getIsChangedHashCode, hashCode:").append(((RollBookDetailViewModel) target).savedHashCode).append(", currentHashCode:").append((String) argument).toString();
            default:
                // Example: target "ab" and argument "{}" give "getHashCode:ab, json:{}"; a
                // non-String in either field throws ClassCastException.
                return "getHashCode:" + (String) target + ", json:" + (String) argument;
        }
    }
}
