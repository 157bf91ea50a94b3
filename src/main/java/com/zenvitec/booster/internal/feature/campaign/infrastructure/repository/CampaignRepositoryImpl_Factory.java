/*
 * Assembles CampaignRepositoryImpl for Dagger from a remote and a local campaign data source. get
 * resolves both providers on every call, remote first and then local. It hands them to
 * newInstance, so the repository always receives the two sources in that argument order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;

public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<RemoteCampaignDataSource> remoteSourceProvider;

  public final Provider<LocalCampaignDataSource> localSourceProvider;

  public CampaignRepositoryImpl_Factory(Provider<RemoteCampaignDataSource> remoteSourceProvider,
      Provider<LocalCampaignDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // The order matters: newInstance and the constructor both take the remote source first and the
    // local source second. Any reordering has to be made in both places together.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteCampaignDataSource> remoteSourceProvider,
      Provider<LocalCampaignDataSource> localSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteSource,
      LocalCampaignDataSource localSource) {
    return new CampaignRepositoryImpl(remoteSource, localSource);
  }
}
