package com.dradalia.talsaro.photopurchase;

/**
 * Component contract that injects the members of a given PhotoPurchaseBuyDetailActivity.
 */
public interface PhotoPurchaseBuyDetailActivityInjector {
    void injectPhotoPurchaseBuyDetailActivity(PhotoPurchaseBuyDetailActivity photoPurchaseBuyDetailActivity);
}
