/*
 * Hands out a new BuzzAdBenefitBaseComponentFactory on each factory() call.
 */
package com.zenvitec.buzzad.benefit.di;

public final class DaggerBuzzAdBenefitBaseComponent {
  public static BuzzAdBenefitBaseComponent.Factory factory() {
    return new BuzzAdBenefitBaseComponentFactory();
  }
}
