package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Dispatches detail-screen events to the activity; unknown types are ignored.
 */
public final class BuyDetailStateCollector implements FlowCollector {
    public final PhotoPurchaseBuyDetailActivity activity;

    public BuyDetailStateCollector(PhotoPurchaseBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((StableConstants) o, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof FinishEvent3) {
            this.activity.finish();
        } else if (stableConstants instanceof GoPricePolicyEvent) {
            PhotoPurchaseBuyDetailActivity._access$goPricePolicy(this.activity);
        } else if (stableConstants instanceof MoveScrollTopEvent) {
            PhotoPurchaseBuyDetailActivity._access$moveScrollTop(this.activity);
        } else if (stableConstants instanceof GoSendLinkEvent2) {
            PhotoPurchaseBuyDetailActivity._access$goSendLink(this.activity, ((GoSendLinkEvent2) stableConstants).getOrderId());
        } else if (stableConstants instanceof ActionClickHandler) {
            ActionClickHandler actionClickHandler = (ActionClickHandler) stableConstants;
            // The billing module, product details and payload all come from the event.
            PhotoPurchaseBuyDetailActivity._access$launchBillingFlow(this.activity, actionClickHandler.getBillingModule(), actionClickHandler.getProductDetails(), actionClickHandler.getPayload());
        } else if (stableConstants instanceof ErrorHandlerContext) {
            // The event's error code is handed to the in-app error dialog.
            this.activity.showInAppErrorDialog(((ErrorHandlerContext) stableConstants).getErrorCode());
        } else if (stableConstants instanceof CheckedItemsUpdateUi) {
            CheckedItemsUpdateUi checkedItemsUpdateUi = (CheckedItemsUpdateUi) stableConstants;
            PhotoPurchaseBuyDetailActivity._access$updateUI(this.activity, checkedItemsUpdateUi.getCheckedItemList(), checkedItemsUpdateUi.getThumbnailUrl());
        }
        return Unit.INSTANCE;
    }
}
