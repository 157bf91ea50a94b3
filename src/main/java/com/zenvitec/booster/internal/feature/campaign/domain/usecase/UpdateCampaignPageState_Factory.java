package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class UpdateCampaignPageState_Factory implements b_2 {
  public final a_2 provider;

  public UpdateCampaignPageState_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public UpdateCampaignPageState get() {
    // Every call builds a new UpdateCampaignPageState. The provider must yield a
    // CampaignRepository, or the cast throws ClassCastException.
    return newInstance((CampaignRepository) provider.get());
  }

  public static UpdateCampaignPageState_Factory create(a_2 provider) {
    return new UpdateCampaignPageState_Factory(provider);
  }

  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
