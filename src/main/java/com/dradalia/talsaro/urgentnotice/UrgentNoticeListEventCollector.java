/*
 * Routes each event from a flow to the matching method on the list fragment, checking the event
 * types in a fixed order and acting on the first that matches. Unmatched events fall through with
 * no effect, and emit always returns Unit.INSTANCE straight away, so collection never suspends
 * here.
 */
package com.dradalia.talsaro.urgentnotice;

import com.dradalia.talsaro.presentation.core.StableConstants;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UrgentNoticeListEventCollector implements FlowCollector<StableConstants> {
    public final UrgentNoticeListFragment fragment;

    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof UpdateNoticeList) {
            java.util.ArrayList urgentNotices = ((UpdateNoticeList) event).getUrgentNotices();
            // The raw list is handed on unchecked, so its element type is not verified here.
            fragment.updateList(urgentNotices);
        } else if (event instanceof SelectToolTip) {
            fragment.showGuidePopup();
        } else if (event instanceof UpdateToolTipVisible) {
            // The event's isVisible flag is passed through unchanged to showTooltip.
            fragment.showTooltip(((UpdateToolTipVisible) event).isVisible());
        } else if (event instanceof NoticeLimitExceeded) {
            fragment.showWriteLimitedPopup();
        } else if (event instanceof GoUrgentNoticeWrite) {
            fragment.goWriteUrgentNotice();
        }

        return Unit.INSTANCE;
    }

    public UrgentNoticeListEventCollector(UrgentNoticeListFragment fragment) {
        this.fragment = fragment;
    }
}
