/*
 * Relays BillingModule outcomes to the module's user callback. It writes a debug and a verbose log
 * entry on success, and a warning on failure, before forwarding.
 */
package com.dradalia.talsaro.inapp;

import com.android.billingclient.api.Purchase;

import logging.LazyLogFacade;

public final class BillingCallbackForwarder implements com.dradalia.talsaro.inapp.BillingCallback {
    public final BillingModule billingModule;

    public BillingCallbackForwarder(BillingModule billingModule) {
        this.billingModule = billingModule;
    }

    @Override // com.dradalia.talsaro.inapp.BillingCallback
    public void onSuccess(Purchase purchase) {
        LazyLogFacade.d("BillingModule", new BillingLogMessages(23));
        LazyLogFacade.v("BillingModule", new ValueLogMessage(purchase, 3));
        // The field is read at each call, so a callback attached after this forwarder was created
        // still receives the result. When the field is null, the result is only logged.
        BillingCallback billingCallback = this.billingModule.userCallback;
        if (billingCallback != null) {
            billingCallback.onSuccess(purchase);
        }
    }

    @Override // com.dradalia.talsaro.inapp.BillingCallback
    public void onFailure(int i) {
        // Error code first and index 8 second, so the warning reads "ModuleCallback.onFailure()
        // errorCode:" followed by the code.
        LazyLogFacade.w("BillingModule", new BillingFailureLogMessage(i, 8));
        BillingCallback billingCallback = this.billingModule.userCallback;
        if (billingCallback != null) {
            billingCallback.onFailure(i);
        }
    }
}
