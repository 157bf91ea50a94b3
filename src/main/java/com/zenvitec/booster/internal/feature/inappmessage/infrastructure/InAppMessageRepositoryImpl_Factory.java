/*
 * Produces InAppMessageRepositoryImpl instances whose only dependency is a
 * RemoteInAppMessageDataSource. Calling get() asks the provider for a data source and wraps it in
 * a new repository through newInstance, which can also be called directly with an existing data
 * source.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessageRepositoryImpl_Factory implements Factory<InAppMessageRepositoryImpl> {
  public final Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider;

  public InAppMessageRepositoryImpl_Factory(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageRepositoryImpl_Factory create(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    return new InAppMessageRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static InAppMessageRepositoryImpl newInstance(RemoteInAppMessageDataSource remoteDataSource) {
    return new InAppMessageRepositoryImpl(remoteDataSource);
  }
}
