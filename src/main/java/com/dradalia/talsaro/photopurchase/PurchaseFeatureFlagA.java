/*
 * Static provider that returns true unconditionally and reads no state or inputs.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class PurchaseFeatureFlagA {
    public static boolean provide() {
        return true;
    }
}
