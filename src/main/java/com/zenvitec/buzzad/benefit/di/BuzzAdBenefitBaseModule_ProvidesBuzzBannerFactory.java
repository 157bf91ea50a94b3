/*
 * Supplies the BuzzBannerWrapper made by BuzzAdBenefitBaseModule.INSTANCE. It has no dependencies,
 * so get simply forwards to the static providesBuzzBanner.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory implements Factory<BuzzBannerWrapper> {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    // Returns the one shared factory held by InstanceHolder instead of creating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzBanner());
  }

  private static final class InstanceHolder {
    static final BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzBannerFactory();
  }
}
