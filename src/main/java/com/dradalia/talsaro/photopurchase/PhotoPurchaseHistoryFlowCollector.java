/*
 * Routes purchase-history events from a flow to the history activity, with one activity call per
 * event type. The file list goes to the adapter, the select-child singleton triggers child
 * selection, and the send-link and purchase-detail events carry an item id or a model to navigate
 * with.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoPurchaseHistoryFlowCollector implements FlowCollector<StableConstants> {
    public final PhotoPurchaseHistoryActivity activity;

    @Override 
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        // Type checks run in order and at most one branch fires; unknown events return Unit, so
        // collection is not interrupted.
        boolean z = stableConstants instanceof UpdateListAdapter;
        PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity = this.activity;
        if (z) {
            photoPurchaseHistoryActivity.updateListAdapter(((UpdateListAdapter) stableConstants).getFiles());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof PhotoPurchaseHistoryGoSelectChildEvent) {
            photoPurchaseHistoryActivity.goSelectChild();
            return Unit.INSTANCE;
        } else if (stableConstants instanceof GoSendLink) {
            photoPurchaseHistoryActivity.goSendLink(((GoSendLink) stableConstants).getItemId());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof GoPurchaseDetail) {
            photoPurchaseHistoryActivity.goPurchaseDetail(((GoPurchaseDetail) stableConstants).getModel());
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseHistoryFlowCollector(PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity) {
        this.activity = photoPurchaseHistoryActivity;
    }
}
