/*
 * Provides PointRepositoryImpl instances backed by a RemotePointDataSource. get() resolves the
 * source from its provider, and newInstance passes it to the repository constructor.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  public final Provider<RemotePointDataSource> sourceProvider;

  public PointRepositoryImpl_Factory(Provider<RemotePointDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    // Each call builds a new repository; whether it wraps a shared data source depends on the
    // provider's scope.
    return newInstance(sourceProvider.get());
  }

  public static PointRepositoryImpl_Factory create(
      Provider<RemotePointDataSource> sourceProvider) {
    return new PointRepositoryImpl_Factory(sourceProvider);
  }

  public static PointRepositoryImpl newInstance(RemotePointDataSource source) {
    return new PointRepositoryImpl(source);
  }
}
