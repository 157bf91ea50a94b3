/*
 * Routes flow events to PhotoPurchaseBuySelectMonthActivity. List updates refresh the adapter, and
 * price updates pass the selected month count and billing price. Two navigation events open the
 * buy detail or preview screen with the event's buy item model.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuySelectMonthEventCollector implements FlowCollector {
    public final PhotoPurchaseBuySelectMonthActivity activity;

    public BuySelectMonthEventCollector(PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity) {
        this.activity = photoPurchaseBuySelectMonthActivity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Casts every emitted value to StableConstants, so a value of any other type throws
        // ClassCastException.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        PhotoPurchaseBuySelectMonthActivity activity = this.activity;
        // Checks run in order and the first matching type wins; each event triggers at most one
        // activity call.
        if (event instanceof UpdateListEvent) {
            activity.updateListAdapter(((UpdateListEvent) event).getList());
        } else if (event instanceof UpdatePriceEvent) {
            UpdatePriceEvent priceEvent = (UpdatePriceEvent) event;
            activity.updatePrice(priceEvent.getSelectedMonthCount(), priceEvent.getBillingPrice());
        } else if (event instanceof GoBuyDetailEvent) {
            activity.goPhotoPurchaseBuyDetail(((GoBuyDetailEvent) event).getBuyItemModel());
        } else if (event instanceof GoBuyPreviewEvent) {
            activity.goPhotoPurchaseBuyPreview(((GoBuyPreviewEvent) event).getBuyItemModel());
        }
        // Events of any other subtype are ignored, and the method returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
