/*
 * Declares the one hook that performs field injection into a PhotoPurchaseHistoryActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseHistoryActivityInjector {
  void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity activity);
}
