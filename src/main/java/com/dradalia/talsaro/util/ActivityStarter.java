/*
 * Wraps an Android activity and an intent as a no-argument Kotlin function, so a caller can start
 * that activity later by invoking it.
 */
package com.dradalia.talsaro.util;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityStarter implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public ActivityStarter(Activity activity, Intent intent, int i) {
        this.kind = i;
        this.activity = activity;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind value, 0 or any other, takes the same path: the stored activity starts the
        // stored intent and Unit is returned.
        switch (this.kind) {
            case 0:
                this.activity.startActivity(this.intent);
                return Unit.INSTANCE;
            default:
                this.activity.startActivity(this.intent);
                return Unit.INSTANCE;
        }
    }
}
