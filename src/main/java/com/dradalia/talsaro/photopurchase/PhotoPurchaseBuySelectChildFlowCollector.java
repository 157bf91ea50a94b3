package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Sends the child selection screen's events to the activity. Unknown types are ignored.
 */
public final class PhotoPurchaseBuySelectChildFlowCollector implements FlowCollector<StableConstants> {
    public final PhotoPurchaseBuySelectChildActivity activity;

    @Override 
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        boolean z = stableConstants instanceof ChildListState;
        PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity = this.activity;
        if (z) {
            PhotoPurchaseBuySelectChildActivity._access$updateListAdapter(photoPurchaseBuySelectChildActivity, ((ChildListState) stableConstants).getList());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof PhotoPurchaseBuySelectNoneEvent) {
            PhotoPurchaseBuySelectChildActivity._access$updateUI(photoPurchaseBuySelectChildActivity);
            return Unit.INSTANCE;
        } else if (stableConstants instanceof MoveNextStep) {
            // The child model from MoveNextStep is passed to the activity unchanged.
            PhotoPurchaseBuySelectChildActivity._access$moveNextStep(photoPurchaseBuySelectChildActivity, ((MoveNextStep) stableConstants).getChildModel());
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseBuySelectChildFlowCollector(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity) {
        this.activity = photoPurchaseBuySelectChildActivity;
    }
}
