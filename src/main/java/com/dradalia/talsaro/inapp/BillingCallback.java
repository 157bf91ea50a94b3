/*
 * Receives a completed Purchase on success, or an integer code on failure.
 */
package com.dradalia.talsaro.inapp;

import com.android.billingclient.api.Purchase;

public interface BillingCallback {
    void onFailure(int i);

    void onSuccess(Purchase purchase);
}
