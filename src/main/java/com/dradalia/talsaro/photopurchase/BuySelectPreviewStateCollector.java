/*
 * Collects UI events from the select-preview view model and forwards each to
 * PhotoPurchaseBuySelectPreviewActivity: closing with a buy item model, opening the detail screen
 * for one, refreshing the list adapter, or updating the price for a selected month count. Only the
 * first matching class runs; unmatched events and null are ignored, and Unit is returned so
 * collection continues.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuySelectPreviewStateCollector implements FlowCollector {
    public final PhotoPurchaseBuySelectPreviewActivity activity;

    public BuySelectPreviewStateCollector(PhotoPurchaseBuySelectPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((StableConstants) o, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        if (stableConstants instanceof PhotoPurchaseCloseEvent) {
            this.activity.close(((PhotoPurchaseCloseEvent) stableConstants).getBuyItemModel());
        } else if (stableConstants instanceof GoPhotoPurchaseBuyDetailEvent) {
            this.activity.goPhotoPurchaseBuyDetail(((GoPhotoPurchaseBuyDetailEvent) stableConstants).getBuyItemModel());
        } else if (stableConstants instanceof PhotoPurchaseUpdateListEvent) {
            this.activity.updateListAdapter(((PhotoPurchaseUpdateListEvent) stableConstants).getList());
        } else if (stableConstants instanceof PhotoPurchaseUpdatePriceEvent) {
            PhotoPurchaseUpdatePriceEvent photoPurchaseUpdatePriceEvent = (PhotoPurchaseUpdatePriceEvent) stableConstants;
            // Both values travel in one event, so the month count and its billing price are always
            // updated together in a single call.
            this.activity.updatePrice(photoPurchaseUpdatePriceEvent.getSelectedMonthCount(), photoPurchaseUpdatePriceEvent.getBillingPrice());
        }
        return Unit.INSTANCE;
    }
}
