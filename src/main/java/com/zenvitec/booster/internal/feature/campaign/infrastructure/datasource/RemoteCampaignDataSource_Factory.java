/*
 * Builds RemoteCampaignDataSource objects for Dagger. On every get call it pulls a BuzzBoosterApi
 * and a String from the stored providers and hands them to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * Supplies the plain String passed as the second constructor argument. Its value comes from
   * whatever String binding the component wires in.
   */
  public final Provider<String> stringProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new RemoteCampaignDataSource_Factory(apiProvider, stringProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi api, String string) {
    return new RemoteCampaignDataSource(api, string);
  }
}
