/*
 * Collects stats-screen events from a flow and routes each one to the activity by its type.
 * Next-page, list, member-count and month events each call one activity update method with the
 * event's data.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RollbookStatsEventCollector implements FlowCollector<StableConstants> {
    public final RollbookStatsActivity activity;

    public RollbookStatsEventCollector(RollbookStatsActivity rollbookStatsActivity) {
        this.activity = rollbookStatsActivity;
    }

    @Override
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        RollbookStatsActivity rollbookStatsActivity = this.activity;
        // The type checks run in order and at most one branch fires. Any other event type,
        // including the loading, reset and error singletons, is ignored, and emit returns Unit
        // either way.
        if (stableConstants instanceof SetNextPageEvent) {
            rollbookStatsActivity.setNextPage(((SetNextPageEvent) stableConstants).getNext());
        } else if (stableConstants instanceof RollbookStatsListEvent) {
            rollbookStatsActivity.updateUIList(((RollbookStatsListEvent) stableConstants).getList());
        } else if (stableConstants instanceof RollbookStatsMemberCountEvent) {
            rollbookStatsActivity.updateUIMember(((RollbookStatsMemberCountEvent) stableConstants).getChildCount());
        } else if (stableConstants instanceof RollbookStatsMonthEvent) {
            RollbookStatsMonthEvent monthEvent = (RollbookStatsMonthEvent) stableConstants;
            // The month event supplies both the formatted current month and whether moving to the
            // next month is enabled.
            rollbookStatsActivity.updateUIMonth(monthEvent.getFormatCurMonth(), monthEvent.getEnabledNextMonth());
        }
        return Unit.INSTANCE;
    }
}
