/*
 * Creates ReferralServiceImpl for Dagger. It reads the BuzzBoosterApi provider on every get call
 * and hands the result to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class ReferralServiceImpl_Factory implements Factory<ReferralServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public ReferralServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReferralServiceImpl get() {
    // Each call constructs a new service object. Any sharing of one instance has to come from
    // outside this class.
    return newInstance(apiProvider.get());
  }

  public static ReferralServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider) {
    return new ReferralServiceImpl_Factory(apiProvider);
  }

  public static ReferralServiceImpl newInstance(BuzzBoosterApi api) {
    return new ReferralServiceImpl(api);
  }
}
