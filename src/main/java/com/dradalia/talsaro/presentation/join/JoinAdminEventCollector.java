/*
 * Collects events from a flow for JoinAdminNewActivity and closes that activity when an
 * unauthorized event arrives.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class JoinAdminEventCollector implements FlowCollector<StableConstants> {
    public final JoinAdminNewActivity activity;

    public JoinAdminEventCollector(JoinAdminNewActivity joinAdminNewActivity) {
        this.activity = joinAdminNewActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        // Only UnauthorizedEvent is acted on. Every other StableConstants value,
        // JoinCompletedEvent included, is ignored, and emit still returns Unit.
        if (stableConstants instanceof UnauthorizedEvent) {
            JoinAdminNewActivity joinAdminNewActivity = this.activity;
            // The result code is set before finish() so that the caller receiving the activity
            // result sees 401.
            joinAdminNewActivity.setResult(401);
            joinAdminNewActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
