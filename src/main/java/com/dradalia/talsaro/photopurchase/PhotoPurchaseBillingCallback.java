/*
 * Wraps one stored error code as a no-argument Kotlin function, so a single class stands in for
 * six billing-error lambdas across the buy detail, select-month and select-preview view models.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.jvm.functions.Function0;

public final class PhotoPurchaseBillingCallback implements Function0 {
    // selects which lambda body this instance runs
    public final int kind;
    public final Integer code;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
    	// Kinds 0 to 4 pick a specific handler; any other kind, not only 5, falls through to the
    	// select-preview inner handler.
    	switch (kind) {
            case 0:
                return PhotoPurchaseBuyDetailViewModel$initBillingModule$1.describeErrorCode(code);
            case 1:
                return PhotoPurchaseBuyDetailViewModel$initBillingModule$1$1.b(code);
            case 2:
                return PhotoPurchaseBuySelectMonthViewModel$initBillingModule$1.b(code);
            case 3:
                return PhotoPurchaseBuySelectMonthViewModel$initBillingModule$1$1.b(code);
            case 4:
                return PhotoPurchaseBuySelectPreviewViewModel$initBillingModule$1.a(code);
            default:
                return PhotoPurchaseBuySelectPreviewViewModel$initBillingModule$1$1.b(code);
        }
    }

    public PhotoPurchaseBillingCallback(Integer code, int kind) {
        this.kind = kind;
        this.code = code;
    }
}
