/*
 * Routes purchase-detail events from a flow to the activity. A data update redraws the screen with
 * the new data, a send-link event opens link sending for an item, and a finish event closes the
 * screen with an item id.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoPurchaseDetailFlowCollector implements FlowCollector<StableConstants> {
    public final PhotoPurchaseDetailActivity activity;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        // Only these three event types act; any other event is dropped and Unit is returned, so
        // the flow keeps collecting.
        boolean z = stableConstants instanceof DataUpdateEvent;
        PhotoPurchaseDetailActivity photoPurchaseDetailActivity = this.activity;
        if (z) {
            photoPurchaseDetailActivity.updateUI(((DataUpdateEvent) stableConstants).getData());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof GoSendLinkEvent) {
            photoPurchaseDetailActivity.goSendLink(((GoSendLinkEvent) stableConstants).getItemId());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof FinishEvent) {
            // Calls the activity's own finish that takes an item id, not the no-argument
            // Activity.finish().
            photoPurchaseDetailActivity.finish(((FinishEvent) stableConstants).getItemId());
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseDetailFlowCollector(PhotoPurchaseDetailActivity photoPurchaseDetailActivity) {
        this.activity = photoPurchaseDetailActivity;
    }
}
