/*
 * Entry point that returns a new, empty component builder on each call.
 */
package com.zenvitec.booster.internal.di;

public final class DaggerBuzzBoosterComponent {
  public static BuzzBoosterComponent.Builder builder() {
    return new BuzzBoosterComponentBuilder();
  }
}
