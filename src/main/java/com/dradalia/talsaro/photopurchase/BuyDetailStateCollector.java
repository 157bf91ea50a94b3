/*
 * Collects one-off UI events from the buy-detail view model's flow and turns each into a call on
 * PhotoPurchaseBuyDetailActivity, unpacking any payload the event carries, such as an order id,
 * billing details or the checked item list. Events are matched by class in a fixed order, so at
 * most one branch runs, and an event of any other class does nothing. Each emission returns Unit
 * at once, so collection simply continues with the next event.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuyDetailStateCollector implements FlowCollector {
    public final PhotoPurchaseBuyDetailActivity activity;

    public BuyDetailStateCollector(PhotoPurchaseBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Bridges the untyped interface method: a non-StableConstants value throws
        // ClassCastException, while null passes the cast and matches no branch.
        return emit((StableConstants) o, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof FinishEvent3) {
            this.activity.finish();
        } else if (stableConstants instanceof GoPricePolicyEvent) {
            this.activity.goPricePolicy();
        } else if (stableConstants instanceof MoveScrollTopEvent) {
            this.activity.moveScrollTop();
        } else if (stableConstants instanceof GoSendLinkEvent2) {
            this.activity.goSendLink(((GoSendLinkEvent2) stableConstants).getOrderId());
        } else if (stableConstants instanceof LaunchBillingFlow) {
            LaunchBillingFlow launchBillingFlow = (LaunchBillingFlow) stableConstants;
            this.activity.launchBillingFlow(launchBillingFlow.getBillingModule(), launchBillingFlow.getProductDetails(), launchBillingFlow.getPayload());
        } else if (stableConstants instanceof ShowInAppErrorDialog) {
            this.activity.showInAppErrorDialog(((ShowInAppErrorDialog) stableConstants).getErrorCode());
        } else if (stableConstants instanceof CheckedItemsUpdateUi) {
            CheckedItemsUpdateUi checkedItemsUpdateUi = (CheckedItemsUpdateUi) stableConstants;
            this.activity.updateUI(checkedItemsUpdateUi.getCheckedItemList(), checkedItemsUpdateUi.getThumbnailUrl());
        }
        return Unit.INSTANCE;
    }
}
