/*
 * Receives UI events from a flow and routes each one to the child-selection activity. A list state
 * refreshes the adapter, the none event redraws the UI, and a move event advances with the chosen
 * child.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoPurchaseBuySelectChildFlowCollector implements FlowCollector<StableConstants> {
    /**
     * The activity is held as a strong reference for as long as this collector lives.
     */
    public final PhotoPurchaseBuySelectChildActivity activity;

    @Override 
    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        // Types are checked in a fixed order and at most one branch acts. Any other event is
        // ignored but still returns Unit, so collection continues.
        boolean z = stableConstants instanceof ChildListState;
        PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity = this.activity;
        if (z) {
            photoPurchaseBuySelectChildActivity.updateListAdapter(((ChildListState) stableConstants).getList());
            return Unit.INSTANCE;
        } else if (stableConstants instanceof PhotoPurchaseBuySelectNoneEvent) {
            photoPurchaseBuySelectChildActivity.updateUI();
            return Unit.INSTANCE;
        } else if (stableConstants instanceof MoveNextStep) {
            photoPurchaseBuySelectChildActivity.moveNextStep(((MoveNextStep) stableConstants).getChildModel());
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseBuySelectChildFlowCollector(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity) {
        this.activity = photoPurchaseBuySelectChildActivity;
    }
}
