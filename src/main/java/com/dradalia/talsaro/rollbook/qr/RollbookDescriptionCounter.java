/*
 * Keeps the view model's description counter text in step with a string flow, writing the current
 * length over a fixed limit of 100.
 */
package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RollbookDescriptionCounter implements FlowCollector {
    public final RollbookAttendanceAdjustViewModel viewModel;

    public RollbookDescriptionCounter(RollbookAttendanceAdjustViewModel rollbookAttendanceAdjustViewModel) {
        this.viewModel = rollbookAttendanceAdjustViewModel;
    }

    public final Object emit(String str, Continuation<? super Unit> continuation) {
        MutableStateFlow<String> sfDescriptionCnt = this.viewModel.getSfDescriptionCnt();
        // A null string shows "0/100" and "hello" shows "5/100"; length counts UTF-16 units, so
        // one emoji may add 2.
        sfDescriptionCnt.setValue((str != null ? str.length() : 0) + "/100");
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((String) obj, continuation);
    }
}
