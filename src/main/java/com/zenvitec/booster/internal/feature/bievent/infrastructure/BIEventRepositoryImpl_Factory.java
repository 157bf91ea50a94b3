package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

/**
 * Each get() makes a new BIEventRepositoryImpl from the two providers.
 */
public final class BIEventRepositoryImpl_Factory implements b_2 {
  public final a_2 remoteDataSourceProvider;

  public final a_2 localDataSourceProvider;

  public BIEventRepositoryImpl_Factory(a_2 remoteDataSourceProvider,
      a_2 localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BIEventRepositoryImpl get() {
    // The remote provider is read before the local one. A value of the wrong type fails its cast.
    return newInstance((RemoteEventDataSource) remoteDataSourceProvider.get(), (LocalEventDataSource) localDataSourceProvider.get());
  }

  public static BIEventRepositoryImpl_Factory create(
      a_2 remoteDataSourceProvider,
      a_2 localDataSourceProvider) {
    return new BIEventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static BIEventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource) {
    return new BIEventRepositoryImpl(remoteDataSource, localDataSource);
  }
}
