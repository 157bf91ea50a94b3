/*
 * Billing callback that also signals when the billing modules are ready for use.
 */
package com.dradalia.talsaro.inapp;

import com.android.billingclient.api.Purchase;

public interface BillingModuleCallback {
    void onBillingModulesIsReady();

    void onFailure(int i);

    void onSuccess(Purchase purchase);
}
