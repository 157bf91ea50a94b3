/*
 * Collects write-screen state values from a flow and turns each into one action on
 * UrgentNoticeWriteFragment: refill the form, go back after a submit, or show one of three
 * dialogs. A state matching none of the checks is ignored. Each emit returns Unit at once without
 * suspending, so the flow can send the next value right away.
 */
package com.dradalia.talsaro.urgentnotice;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UrgentNoticeWriteStateCollector implements FlowCollector {
    public final UrgentNoticeWriteFragment fragment;

    public UrgentNoticeWriteStateCollector(UrgentNoticeWriteFragment urgentNoticeWriteFragment) {
        this.fragment = urgentNoticeWriteFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the untyped interface call to the typed overload. A value that is not a
        // StableConstants throws ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants state, Continuation<? super Unit> continuation) {
        UrgentNoticeWriteFragment fragment = this.fragment;
        if (state instanceof UpdateNoticeData) {
            // Refills the fragment's fields from the notice carried by the new state.
            fragment.updateUI(((UpdateNoticeData) state).getUrgentNotice());
        } else if (state instanceof SubmitCompleted) {
            // A finished submit leaves the screen through the same back handling the user's back
            // press uses.
            fragment.handleOnBackPressed();
        } else if (state instanceof UrgentNoticeRoot) {
            fragment.showApiNotFoundDialog();
        } else if (state instanceof ApiPreconditionFail) {
            ApiPreconditionFail failure = (ApiPreconditionFail) state;
            // Passes the failure's modified value, alert id and notice to the dialog, so the
            // dialog can work with the server's view of the data.
            fragment.showApiPreconditionFailDialog(failure.getModified(), failure.getAlert_id(),
                    failure.getUrgentNotice());
        } else if (state instanceof WriteNotAcceptable) {
            fragment.showHttpNotAcceptableDialog();
        }
        return Unit.INSTANCE;
    }
}
