/*
 * Declares the one hook that performs field injection into a PhotoPurchaseDetailActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseDetailActivityInjector {
  void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity activity);
}
