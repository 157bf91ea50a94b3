/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing, not served by the
 * registries here), not the real library: only the members the app calls. There is no billing
 * service behind it, so every request answers BILLING_UNAVAILABLE and nothing is ever paid.
 */
package com.android.billingclient.api;

/** The purchase (by its token) that the request is about. */
public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
