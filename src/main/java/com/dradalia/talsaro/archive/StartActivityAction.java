/*
 * Starts the stored intent from ScheduledCommentDetailActivity when invoked, as a deferred
 * no-argument action.
 */
package com.dradalia.talsaro.archive;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0 {
    public final ScheduledCommentDetailActivity activity;
    public final Intent intent;

    public StartActivityAction(ScheduledCommentDetailActivity scheduledCommentDetailActivity, Intent intent) {
        this.activity = scheduledCommentDetailActivity;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.startActivity(this.intent);
        // Returns Unit because Function0 must return a value, which Kotlin callers treat as no
        // result.
        return Unit.INSTANCE;
    }
}
