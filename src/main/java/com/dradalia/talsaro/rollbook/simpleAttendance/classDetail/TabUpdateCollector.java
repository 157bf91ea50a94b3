/*
 * The emitted list's contents are never read; each emission just calls the fragment's onUpdateTabs
 * and completes at once with Unit, without suspending.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Refreshes the fragment's tabs whenever a new attendance status list is emitted.
 */
public final class TabUpdateCollector implements FlowCollector {
    public final SimpleAttdClassDetailFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridge for the untyped interface; a value that is not a List fails this cast.
        return emit((List) value, continuation);
    }

    public final Object emit(List<SimpleAttendanceStatus> list, Continuation<? super Unit> continuation) {
        fragment.onUpdateTabs();
        return Unit.INSTANCE;
    }

    public TabUpdateCollector(SimpleAttdClassDetailFragment fragment) {
        this.fragment = fragment;
    }
}
