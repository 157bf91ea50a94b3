/*
 * Receives each list emitted by a Kotlin flow and submits it to the fragment's class adapter.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClassListCollector implements FlowCollector {
    public final SimpleAttdClassListFragment fragment;

    /**
     * Untyped bridge that the flow calls; it casts the item to List and delegates to the typed
     * emit.
     */
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public ClassListCollector(SimpleAttdClassListFragment simpleAttdClassListFragment) {
        this.fragment = simpleAttdClassListFragment;
    }

    public final Object emit(List<SimpleAttendanceClassInfo> list, Continuation<? super Unit> continuation) {
        this.fragment.getClassAdapter().submitList(list);
        // Returns Unit.INSTANCE directly, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
