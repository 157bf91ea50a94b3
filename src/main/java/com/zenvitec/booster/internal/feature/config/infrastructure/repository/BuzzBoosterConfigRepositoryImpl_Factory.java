/*
 * Supplies BuzzBoosterConfigRepositoryImpl to Dagger by combining a local and a remote config data
 * source. get() asks each provider for its source, local first, and passes both to newInstance,
 * which calls the repository constructor. Nothing is cached here, so every get() returns a new
 * repository even when the providers hand back shared sources.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory<BuzzBoosterConfigRepositoryImpl> {
  public final Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider;

  public final Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(
      Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * create only stores the two providers; no data source is built until get() runs.
   */
  public static BuzzBoosterConfigRepositoryImpl_Factory create(
      Provider<LocalBuzzBoosterConfigDataSource> localSourceProvider,
      Provider<RemoteBuzzBoosterConfigDataSource> remoteSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Usable without Dagger when both sources already exist.
   */
  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localSource,
      RemoteBuzzBoosterConfigDataSource remoteSource) {
    return new BuzzBoosterConfigRepositoryImpl(localSource, remoteSource);
  }
}
