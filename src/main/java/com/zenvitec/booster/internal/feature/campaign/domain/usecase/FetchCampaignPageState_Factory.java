/*
 * Produces FetchCampaignPageState objects: each get() reads a CampaignRepository from the stored
 * Provider and passes it to newInstance, so no instance is cached or shared between calls.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class FetchCampaignPageState_Factory implements Factory {
  public final Provider provider;

  public FetchCampaignPageState_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public FetchCampaignPageState get() {
    return newInstance((CampaignRepository) provider.get());
  }

  public static FetchCampaignPageState_Factory create(Provider provider) {
    return new FetchCampaignPageState_Factory(provider);
  }

  /**
   * Static so a caller that already holds a CampaignRepository can build one without any Provider.
   */
  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
