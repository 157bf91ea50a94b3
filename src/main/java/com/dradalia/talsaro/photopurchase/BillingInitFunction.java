/*
 * Routes an Integer billing response code into one of two view-model callbacks chosen by type, so
 * a single class stands in for both listeners.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.jvm.functions.Function1;

public final class BillingInitFunction implements Function1 {
    public final int type;
    public final PhotoPurchaseBuyViewModel viewModel;

    public BillingInitFunction(PhotoPurchaseBuyViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // type selects which billing callback receives the response code
        switch (type) {
            case 0:
                // The argument must be an Integer or null; any other object throws
                // ClassCastException here.
                return PhotoPurchaseBuySelectPreviewViewModel$initBillingModule$1.onResponseCode(viewModel, (Integer) o);
            default:
                return PhotoPurchaseBuySelectPreviewViewModel$initBillingModule$1$1.onResponseCode(viewModel, (Integer) o);
        }
    }
}
