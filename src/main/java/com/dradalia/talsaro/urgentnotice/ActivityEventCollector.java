package com.dradalia.talsaro.urgentnotice;

import com.talsaro.data.model.notice.NoticeModel;
import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the activity's event flow. Only the GoWriteNotice event type is handled; any other
 * event emitted is ignored silently.
 */
public final class ActivityEventCollector implements FlowCollector<StableConstants> {
    public final UrgentNoticeActivity activity;

    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if(event instanceof GoWriteNotice){
            NoticeModel urgentNotice = ((GoWriteNotice) event).getNoticeModel();
            // Passes the notice model, possibly with null contents, straight to the activity.
            activity.goWriteNotice(urgentNotice);
        }

        // Completes without suspending, so every emit returns at once.
        return Unit.INSTANCE;
    }

    public ActivityEventCollector(UrgentNoticeActivity activity) {
        this.activity = activity;
    }
}
