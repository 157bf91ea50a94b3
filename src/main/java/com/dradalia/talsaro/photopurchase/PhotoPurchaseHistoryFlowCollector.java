package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Sends history screen events to the matching activity method. Only the first matching type is
 * handled.
 */
public final class PhotoPurchaseHistoryFlowCollector implements FlowCollector<StableConstants> {
    public final PhotoPurchaseHistoryActivity activity;

    @Override 
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        boolean z = stableConstants instanceof HistoryFilesEvent;
        PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity = this.activity;
        if (z) {
            PhotoPurchaseHistoryActivity._access$updateListAdapter(photoPurchaseHistoryActivity, ((HistoryFilesEvent) stableConstants).getFiles());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof PhotoPurchaseHistoryGoSelectChildEvent) {
            PhotoPurchaseHistoryActivity._access$goSelectChild(photoPurchaseHistoryActivity);
            return Unit.INSTANCE;
        } else if (stableConstants instanceof HistoryGoSendLinkEvent) {
            PhotoPurchaseHistoryActivity._access$goSendLink(photoPurchaseHistoryActivity, ((HistoryGoSendLinkEvent) stableConstants).getItemId());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof HistoryGoPurchaseDetailEvent) {
            // Passes the event's model straight to the purchase detail screen.
            PhotoPurchaseHistoryActivity._access$goPurchaseDetail(photoPurchaseHistoryActivity, ((HistoryGoPurchaseDetailEvent) stableConstants).getModel());
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseHistoryFlowCollector(PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity) {
        this.activity = photoPurchaseHistoryActivity;
    }
}
