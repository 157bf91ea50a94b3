/*
 * Declares the one hook that performs field injection into a PhotoPurchaseBuySelectChildActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseBuySelectChildActivityInjector {
  void injectPhotoPurchaseBuySelectChildActivity(PhotoPurchaseBuySelectChildActivity activity);
}
