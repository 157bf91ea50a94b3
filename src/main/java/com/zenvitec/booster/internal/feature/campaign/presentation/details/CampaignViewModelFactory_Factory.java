/*
 * Builds CampaignViewModelFactory for Dagger from six dependencies. These are the FetchCampaign,
 * FetchBuzzBoosterConfig, UpdateCampaignPageState and FetchCampaignPageState objects, plus a
 * CampaignActionService and a String. get reads all six providers on each call and passes the
 * values to newInstance, which calls the constructor in that fixed order. create and this class's
 * constructor take the providers in the same order.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  public final Provider<FetchCampaign> campaignProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<CampaignActionService> serviceProvider;

  /**
   * The only String dependency, passed fourth in every parameter list, between the service and the
   * update-state object. Keep the positions aligned in the constructor, create, get and
   * newInstance if parameters are added or reordered.
   */
  public final Provider<String> stringProvider;

  public final Provider<UpdateCampaignPageState> updateStateProvider;

  public final Provider<FetchCampaignPageState> fetchStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> campaignProvider,
      Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> serviceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateStateProvider,
      Provider<FetchCampaignPageState> fetchStateProvider) {
    this.campaignProvider = campaignProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.stringProvider = stringProvider;
    this.updateStateProvider = updateStateProvider;
    this.fetchStateProvider = fetchStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order.
    // If a provider throws, construction stops and the providers after it are never read.
    return newInstance(campaignProvider.get(), configProvider.get(), serviceProvider.get(), stringProvider.get(), updateStateProvider.get(), fetchStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(
      Provider<FetchCampaign> campaignProvider, Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<CampaignActionService> serviceProvider, Provider<String> stringProvider,
      Provider<UpdateCampaignPageState> updateStateProvider,
      Provider<FetchCampaignPageState> fetchStateProvider) {
    return new CampaignViewModelFactory_Factory(campaignProvider, configProvider, serviceProvider, stringProvider, updateStateProvider, fetchStateProvider);
  }

  /**
   * Builds the factory from values the caller already holds, skipping the providers. Its parameter
   * order is the single place that must match the constructor.
   */
  public static CampaignViewModelFactory newInstance(FetchCampaign campaign,
      FetchBuzzBoosterConfig config, CampaignActionService service, String string,
      UpdateCampaignPageState updateState, FetchCampaignPageState fetchState) {
    return new CampaignViewModelFactory(campaign, config, service, string, updateState, fetchState);
  }
}
