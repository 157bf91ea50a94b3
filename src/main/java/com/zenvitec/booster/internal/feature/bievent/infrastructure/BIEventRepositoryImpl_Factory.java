/*
 * Supplies BIEventRepositoryImpl instances: both stored Providers are read on every get(), which
 * hands a RemoteEventDataSource and a LocalEventDataSource to newInstance, so each call builds a
 * new repository from what the providers return at that moment.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

public final class BIEventRepositoryImpl_Factory implements Factory {
  public final Provider remoteDataSourceProvider;

  public final Provider localDataSourceProvider;

  public BIEventRepositoryImpl_Factory(Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BIEventRepositoryImpl get() {
    // Arguments must stay remote first, local second, matching newInstance; each raw value is
    // cast, so a provider of the wrong type fails here with a ClassCastException.
    return newInstance((RemoteEventDataSource) remoteDataSourceProvider.get(), (LocalEventDataSource) localDataSourceProvider.get());
  }

  public static BIEventRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider,
      Provider localDataSourceProvider) {
    return new BIEventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static BIEventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource) {
    return new BIEventRepositoryImpl(remoteDataSource, localDataSource);
  }
}
