/*
 * Exposes a static provide() that only ever returns true.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class PhotoPurchaseDetailModule {
  public static boolean provide() {
    return true;
  }
}
