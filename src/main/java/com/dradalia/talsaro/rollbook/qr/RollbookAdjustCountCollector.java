/*
 * Collects an int flow and forwards each value to the attendance-adjust view model as an
 * AbsenceReasonUpdate event.
 */
package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RollbookAdjustCountCollector implements FlowCollector {
    public final RollbookAttendanceAdjustViewModel viewModel;

    public RollbookAdjustCountCollector(RollbookAttendanceAdjustViewModel rollbookAttendanceAdjustViewModel) {
        this.viewModel = rollbookAttendanceAdjustViewModel;
    }

    /**
     * Fires one event per value and never suspends, returning Unit at once.
     */
    public final Object emit(int i, Continuation<? super Unit> continuation) {
        this.viewModel.fireEvent(new AbsenceReasonUpdate(i));
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Unboxes through Number, so a Long or Double element is narrowed by intValue().
        return emit(((Number) obj).intValue(), continuation);
    }
}
