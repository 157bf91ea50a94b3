/*
 * Contract the generated component fulfills so BuySelectMonthContextListener can inject
 * PhotoPurchaseBuySelectMonthActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseBuySelectMonthActivityInjector {
    void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity);
}
