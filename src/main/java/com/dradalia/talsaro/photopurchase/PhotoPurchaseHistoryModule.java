/*
 * Exposes a static provide() that only ever returns true.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class PhotoPurchaseHistoryModule {
  public static boolean provide() {
    return true;
  }
}
