/*
 * Wraps three fragment actions in one Function0, chosen by the kind fixed at construction.
 */
package com.dradalia.talsaro.presentation.join;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import join.classes.CenterNameDialogData;

public final class JoinRegisterClassNewFragmentAction implements Function0 {
    public final JoinRegisterClassNewFragment fragment;
    public final int kind;

    public JoinRegisterClassNewFragmentAction(JoinRegisterClassNewFragment joinRegisterClassNewFragment, int i) {
        this.kind = i;
        this.fragment = joinRegisterClassNewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JoinRegisterClassNewFragment joinRegisterClassNewFragment = this.fragment;
        // Kind 0 finishes the hosting activity, and requireActivity throws IllegalStateException
        // if the fragment is not attached. Kind 1 returns dialog data built from the view model's
        // current center name and two edit handlers of kinds 0 and 1. Any other kind starts adding
        // a class.
        switch (this.kind) {
            case 0:
                joinRegisterClassNewFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                return new CenterNameDialogData(joinRegisterClassNewFragment.getViewModel().getCenterName(), new JoinRegisterClassEditHandler(joinRegisterClassNewFragment, 0), new JoinRegisterClassEditHandler(joinRegisterClassNewFragment, 1));
            default:
                joinRegisterClassNewFragment.doClickAddClass();
                return Unit.INSTANCE;
        }
    }
}
