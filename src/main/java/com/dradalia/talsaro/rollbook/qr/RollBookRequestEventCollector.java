/*
 * Flow collector for the roll book request screen that maps each StableConstants event onto the
 * activity. A SetDataEvent replaces the adapter's records and UpdateUiMemberCount updates the
 * count. The success and failure events report the result of an attendance request. Unlisted event
 * types are dropped, and emit returns Unit on every path.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RollBookRequestEventCollector implements FlowCollector {
    public final RollBookRequestActivity activity;

    public RollBookRequestEventCollector(RollBookRequestActivity rollBookRequestActivity) {
        this.activity = rollBookRequestActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Casts before dispatch, so a value that is not a StableConstants throws
        // ClassCastException.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        RollBookRequestActivity activity = this.activity;
        if (stableConstants instanceof SetDataEvent) {
            activity.getAdapter().setData(((SetDataEvent) stableConstants).getRecords());
        } else if (stableConstants instanceof UpdateUiMemberCount) {
            activity.updateUIMemberCount(((UpdateUiMemberCount) stableConstants).getCount());
        } else if (stableConstants instanceof OnAttendanceRequestSuccessEvent) {
            OnAttendanceRequestSuccessEvent successEvent = (OnAttendanceRequestSuccessEvent) stableConstants;
            // Success and failure pass the same pair, the request-all flag and then the item, to
            // their matching activity callbacks.
            activity.onApiAttendanceRequestSuccess(successEvent.isRequestAll(), successEvent.getItem());
        } else if (stableConstants instanceof AttendanceRequestFailure) {
            AttendanceRequestFailure failureEvent = (AttendanceRequestFailure) stableConstants;
            activity.onApiAttendanceRequestFailure(failureEvent.isRequestAll(), failureEvent.getItem());
        }
        return Unit.INSTANCE;
    }
}
