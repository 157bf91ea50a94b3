package com.dradalia.talsaro.photopurchase;

/**
 * Component contract that injects the members of a given PhotoPurchaseBuySelectPreviewActivity
 * instance.
 */
public interface PhotoPurchaseBuySelectPreviewActivityInjector {
    void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity);
}
