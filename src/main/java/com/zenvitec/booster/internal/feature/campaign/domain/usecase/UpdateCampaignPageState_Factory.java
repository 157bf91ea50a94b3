/*
 * Produces UpdateCampaignPageState objects: each get() reads a CampaignRepository from the stored
 * Provider and hands it to newInstance, so every call builds a separate instance.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class UpdateCampaignPageState_Factory implements Factory {
  public final Provider provider;

  public UpdateCampaignPageState_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public UpdateCampaignPageState get() {
    return newInstance((CampaignRepository) provider.get());
  }

  public static UpdateCampaignPageState_Factory create(Provider provider) {
    return new UpdateCampaignPageState_Factory(provider);
  }

  /**
   * Static so a caller that already holds a CampaignRepository can build one without going through
   * a Provider.
   */
  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
