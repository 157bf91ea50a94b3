/*
 * Exposes the BuzzAdNavigator produced by BuzzAdBenefitModule.INSTANCE.provideFeedNavigator. It
 * has no dependencies, so one shared factory serves it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitModule_ProvideFeedNavigatorFactory implements Factory<BuzzAdNavigator> {
  @Override
  public BuzzAdNavigator get() {
    return provideFeedNavigator();
  }

  public static BuzzAdBenefitModule_ProvideFeedNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzAdNavigator provideFeedNavigator() {
    // A null navigator from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideFeedNavigator());
  }

  /**
   * The JVM initializes this class on first use, which creates the factory once and lazily.
   */
  private static final class InstanceHolder {
    static final BuzzAdBenefitModule_ProvideFeedNavigatorFactory INSTANCE = new BuzzAdBenefitModule_ProvideFeedNavigatorFactory();
  }
}
