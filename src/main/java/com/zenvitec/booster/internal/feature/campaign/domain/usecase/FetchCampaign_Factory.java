package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class FetchCampaign_Factory implements b_2 {
  public final a_2 provider;

  public FetchCampaign_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public FetchCampaign get() {
    // Every call builds a new FetchCampaign. The provider must yield a CampaignRepository, or the
    // cast throws ClassCastException.
    return newInstance((CampaignRepository) provider.get());
  }

  public static FetchCampaign_Factory create(a_2 provider) {
    return new FetchCampaign_Factory(provider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
