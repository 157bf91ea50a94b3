/*
 * Dispatches read-screen events to the read fragment. New notice data, a request to edit, a
 * deletion confirmation and a finished deletion each map to one fragment call, and other events
 * are ignored. emit returns Unit.INSTANCE at once in every case.
 */
package com.dradalia.talsaro.urgentnotice;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UrgentNoticeReadEventCollector implements FlowCollector<StableConstants> {
    public final UrgentNoticeReadFragment fragment;

    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof UpdateNoticeData) {
            this.fragment.updateData(((UpdateNoticeData) event).getUrgentNotice());
        } else if (event instanceof GoUrgentNoticeWrite) {
            this.fragment.goModifyUrgentNotice(((GoUrgentNoticeWrite) event).getUrgentNotice());
        } else if (event instanceof ConfirmDeletionRequest) {
            // The id arrives as a boxed Integer and is handed over unchanged, so a null id reaches
            // the dialog call as null.
            Integer wrId = ((ConfirmDeletionRequest) event).getWrId();
            this.fragment.showDeletionConfirmDialog(wrId);
        } else if (event instanceof DeleteCompleted) {
            fragment.handleOnBackPressed();
        }

        return Unit.INSTANCE;
    }

    public UrgentNoticeReadEventCollector(UrgentNoticeReadFragment fragment) {
        this.fragment = fragment;
    }
}
