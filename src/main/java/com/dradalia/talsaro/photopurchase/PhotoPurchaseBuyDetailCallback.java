/*
 * Adapts a one-argument Kotlin function onto the buy detail view model and picks one of three
 * handlers by kind: a success handler that takes a String, and two billing-error handlers that
 * take an Integer code.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.jvm.functions.Function1;

public final class PhotoPurchaseBuyDetailCallback implements Function1 {
    // selects which lambda body this instance runs
    public final int kind;
    public final PhotoPurchaseBuyDetailViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj is cast to the type the chosen handler expects, so the wrong type for a kind throws
        // ClassCastException. Any kind other than 0 or 1 goes to the last handler.
        switch (this.kind) {
            case 0:
                return PhotoPurchaseBuyDetailViewModel$billingModuleCallback$1$onSuccess$1.a(this.viewModel, (String) obj);
            case 1:
                return PhotoPurchaseBuyDetailViewModel$initBillingModule$1.logProcessError(this.viewModel, (Integer) obj);
            default:
                return PhotoPurchaseBuyDetailViewModel$initBillingModule$1$1.a(this.viewModel, (Integer) obj);
        }
    }

    public PhotoPurchaseBuyDetailCallback(PhotoPurchaseBuyDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
