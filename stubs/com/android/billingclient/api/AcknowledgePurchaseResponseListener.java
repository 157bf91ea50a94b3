/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing, not served by the
 * registries here), not the real library: only the members the app calls. There is no billing
 * service behind it, so every request answers BILLING_UNAVAILABLE and nothing is ever paid.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
