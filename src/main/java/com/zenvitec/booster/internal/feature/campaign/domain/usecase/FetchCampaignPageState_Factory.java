package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class FetchCampaignPageState_Factory implements b_2 {
  public final a_2 provider;

  public FetchCampaignPageState_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public FetchCampaignPageState get() {
    // Every call builds a new FetchCampaignPageState. The provider must yield a
    // CampaignRepository, or the cast throws ClassCastException.
    return newInstance((CampaignRepository) provider.get());
  }

  public static FetchCampaignPageState_Factory create(a_2 provider) {
    return new FetchCampaignPageState_Factory(provider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
