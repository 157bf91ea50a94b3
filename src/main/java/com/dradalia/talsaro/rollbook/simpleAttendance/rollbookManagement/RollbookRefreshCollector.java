/*
 * Collects refresh counts from a flow and asks the fragment's view model to reload the rollbook
 * list whenever the count is positive.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RollbookRefreshCollector implements FlowCollector {
    public final SimpleAttdRollbookManageFragment fragment;

    public final Object emit(long refreshCount, Continuation<? super Unit> continuation) {
        // A count of zero or below, such as an initial 0, triggers no reload.
        if (refreshCount > 0) {
            this.fragment.getViewModel().getRollbookList();
        }
        return Unit.INSTANCE;
    }

    public RollbookRefreshCollector(SimpleAttdRollbookManageFragment simpleAttdRollbookManageFragment) {
        this.fragment = simpleAttdRollbookManageFragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the untyped collector call; each value must be a Number and is converted to
        // long.
        return emit(((Number) obj).longValue(), continuation);
    }
}
