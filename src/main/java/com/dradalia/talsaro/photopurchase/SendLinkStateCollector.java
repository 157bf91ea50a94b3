/*
 * Collects the send-link view model's events and maps UpdateUiEvent to updateUI() and
 * FinishActivityEvent to finishActivity() on PhotoPurchaseSendLinkActivity; every other event is
 * ignored.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SendLinkStateCollector implements FlowCollector {
    public final PhotoPurchaseSendLinkActivity activity;

    public SendLinkStateCollector(PhotoPurchaseSendLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Non-StableConstants values throw ClassCastException; null passes the cast and matches
        // neither branch.
        return emit((StableConstants) o, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof UpdateUiEvent) {
            this.activity.updateUI();
        } else if (stableConstants instanceof FinishActivityEvent) {
            this.activity.finishActivity();
        }
        // Returned at once, so the flow keeps delivering later events.
        return Unit.INSTANCE;
    }
}
