/*
 * Static gate whose provide method unconditionally returns true for every caller.
 */
package com.dradalia.talsaro.body.temperature.record;

public abstract class BluetoothFeatureGate {
  public static boolean provide() {
    return true;
  }
}
