/*
 * Stand-in for the Google Play Billing Library (com.android.billingclient:billing, not served by the
 * registries here), not the real library: only the members the app calls. There is no billing
 * service behind it, so every request answers BILLING_UNAVAILABLE and nothing is ever paid.
 */
package com.android.billingclient.api;

/** The account and profile ids the app passed to the billing flow of a purchase. */
public final class AccountIdentifiers {
    private final String obfuscatedAccountId;
    private final String obfuscatedProfileId;

    AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }
}
