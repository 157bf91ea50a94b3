/*
 * Collects StableConstants values from a flow and forwards each one to the
 * TalsaroChildrenActivity. DispatchUpdates passes its diff result to dispatchUpdates, FinishResult
 * passes its result code to finish, and NeedRefreshResult passes its result code to needRefresh.
 * Other values are ignored, and every call returns Unit without suspending.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TalsaroChildrenFlowCollector implements FlowCollector {
    public final TalsaroChildrenActivity activity;

    public TalsaroChildrenFlowCollector(TalsaroChildrenActivity talsaroChildrenActivity) {
        this.activity = talsaroChildrenActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast means a value that is not a StableConstants throws ClassCastException instead
        // of being ignored.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof DispatchUpdates) {
            this.activity.dispatchUpdates(((DispatchUpdates) stableConstants).getDiffResult());
        } else if (stableConstants instanceof FinishResult) {
            this.activity.finish(((FinishResult) stableConstants).getResultCode());
        } else if (stableConstants instanceof NeedRefreshResult) {
            this.activity.needRefresh(((NeedRefreshResult) stableConstants).getResultCode());
        }
        return Unit.INSTANCE;
    }
}
