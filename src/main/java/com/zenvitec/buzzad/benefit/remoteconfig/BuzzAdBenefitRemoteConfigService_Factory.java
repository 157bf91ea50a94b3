/*
 * Dagger factory for the parameterless BuzzAdBenefitRemoteConfigService; create hands out the
 * single factory kept in BuzzAdBenefitRemoteConfigServiceHolder, and get builds a new service on
 * each call.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import dagger.internal.Factory;

public final class BuzzAdBenefitRemoteConfigService_Factory implements Factory<BuzzAdBenefitRemoteConfigService> {
  @Override
  public BuzzAdBenefitRemoteConfigService get() {
    return newInstance();
  }

  public static BuzzAdBenefitRemoteConfigService_Factory create() {
    return BuzzAdBenefitRemoteConfigServiceHolder.factory;
  }

  public static BuzzAdBenefitRemoteConfigService newInstance() {
    return new BuzzAdBenefitRemoteConfigService();
  }
}
