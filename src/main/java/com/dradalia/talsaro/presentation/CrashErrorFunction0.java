/*
 * Puts three CrashErrorActivity callbacks behind one Function0, chosen by the type given at
 * construction. Type 0 runs the close-progress helper and type 1 the show-progress helper. Any
 * other value returns the EXTRA_ERROR_TEXT string extra from the activity's launch intent.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;

public final class CrashErrorFunction0 implements Function0 {
    public final int type;
    public final CrashErrorActivity activity;

    public CrashErrorFunction0(CrashErrorActivity crashErrorActivity, int type) {
        this.type = type;
        this.activity = crashErrorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CrashErrorActivity crashErrorActivity = this.activity;
        switch (this.type) {
            case 0:
                return CrashErrorActivity$closeProgress$1.describeProgressDialog(crashErrorActivity);
            case 1:
                return CrashErrorActivity$showProgress$1.describeProgressDialog(crashErrorActivity);
            default:
                Object crashErrorCompanion = CrashErrorActivity.Companion;
                // getStringExtra returns null when the intent has no such extra, so callers may
                // receive null.
                return crashErrorActivity.getIntent().getStringExtra("EXTRA_ERROR_TEXT");
        }
    }
}
