/*
 * Builds PriorityContentRepositoryImpl instances, taking their one dependency, a
 * PriorityContentDataSource, from a held javax.inject Provider.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource;

public final class PriorityContentRepositoryImpl_Factory implements Factory<PriorityContentRepositoryImpl> {
  public final Provider<PriorityContentDataSource> dataSourceProvider;

  public PriorityContentRepositoryImpl_Factory(
      Provider<PriorityContentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PriorityContentRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository; whether the data source is
    // shared depends on that provider.
    return newInstance(dataSourceProvider.get());
  }

  public static PriorityContentRepositoryImpl_Factory create(
      Provider<PriorityContentDataSource> dataSourceProvider) {
    return new PriorityContentRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Constructs directly from a data source the caller already holds, with no provider involved.
   */
  public static PriorityContentRepositoryImpl newInstance(
      PriorityContentDataSource dataSource) {
    return new PriorityContentRepositoryImpl(dataSource);
  }
}
