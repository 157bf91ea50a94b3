/*
 * Creates CampaignActionServiceImpl for Dagger. At each get call it takes the single
 * BuzzBoosterApi from its provider and passes it to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class CampaignActionServiceImpl_Factory implements Factory<CampaignActionServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public CampaignActionServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CampaignActionServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CampaignActionServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider) {
    return new CampaignActionServiceImpl_Factory(apiProvider);
  }

  /**
   * Can be called without a provider when a BuzzBoosterApi is already at hand, for example when
   * building objects by hand.
   */
  public static CampaignActionServiceImpl newInstance(BuzzBoosterApi api) {
    return new CampaignActionServiceImpl(api);
  }
}
