/*
 * Holder whose single static method always returns true.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookFeatureModule2 {
  public static boolean provide() {
    return true;
  }
}
