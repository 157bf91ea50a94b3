/*
 * Failure callback for the in-app payment module's API calls. It casts the argument to ApiFailure
 * and passes it, with the module, to a receipt check when index is 0, or to a hash check for any
 * other index.
 */
package com.dradalia.talsaro.inapp;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class InAppPaymentResultHandler implements Function1 {
    public final int index;
    public final InAppPaymentModule module;

    public InAppPaymentResultHandler(InAppPaymentModule inAppPaymentModule, int i) {
        this.index = i;
        this.module = inAppPaymentModule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object apiFailure) {
        switch (this.index) {
            case 0:
                return InAppPaymentModule$handlePurchase$3$1.checkReceiptError(this.module, (ApiFailure) apiFailure);
            default:
                return InAppPaymentModule$purchaseItem$2.checkHashError(this.module, (ApiFailure) apiFailure);
        }
    }
}
