/*
 * Contract for injecting PhotoPurchaseMainActivity from the generated component.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseMainActivityInjector {
    void injectPhotoPurchaseMainActivity(PhotoPurchaseMainActivity photoPurchaseMainActivity);
}
