/*
 * Callback run with the ApiSuccess of a receipt request. It passes that result, together with the
 * purchase and two flags fixed at construction, to
 * InAppPaymentModule$handlePurchase$3$1.onReceiptSuccess and returns its value.
 */
package com.dradalia.talsaro.inapp;

import com.android.billingclient.api.Purchase;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class HandlePurchaseContinuation implements Function1 {
    public final boolean isConsumable;
    public final boolean needsAcknowledge;
    public final InAppPaymentModule module;
    public final Purchase purchase;

    /**
     * The third argument becomes isConsumable and the fourth needsAcknowledge; since both are
     * boolean, swapping them still compiles.
     */
    public HandlePurchaseContinuation(InAppPaymentModule inAppPaymentModule, Purchase purchase, boolean z, boolean z2) {
        this.isConsumable = z;
        this.needsAcknowledge = z2;
        this.module = inAppPaymentModule;
        this.purchase = purchase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object apiSuccess) {
        return InAppPaymentModule$handlePurchase$3$1.onReceiptSuccess(this.isConsumable, this.needsAcknowledge, this.module, this.purchase, (ApiSuccess) apiSuccess);
    }
}
