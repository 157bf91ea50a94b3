/*
 * Produces FetchCampaign objects: every get() pulls a CampaignRepository from the stored Provider
 * and passes it to newInstance, which returns a fresh FetchCampaign.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

public final class FetchCampaign_Factory implements Factory {
  public final Provider provider;

  public FetchCampaign_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public FetchCampaign get() {
    // The cast makes a provider of the wrong type fail here with a ClassCastException.
    return newInstance((CampaignRepository) provider.get());
  }

  public static FetchCampaign_Factory create(Provider provider) {
    return new FetchCampaign_Factory(provider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
