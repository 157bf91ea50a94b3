/*
 * Supplies FetchListEntryPoints objects, each built around a ListEntryPointRepository taken from
 * one provider at the moment get() runs.
 */
package com.zenvitec.booster.internal.feature.list.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchListEntryPoints_Factory implements Factory<FetchListEntryPoints> {
  public final Provider<ListEntryPointRepository> listEntryPointRepositoryProvider;

  public FetchListEntryPoints_Factory(
      Provider<ListEntryPointRepository> listEntryPointRepositoryProvider) {
    this.listEntryPointRepositoryProvider = listEntryPointRepositoryProvider;
  }

  @Override
  public FetchListEntryPoints get() {
    // Each call returns a new FetchListEntryPoints and asks the repository provider again.
    return newInstance(listEntryPointRepositoryProvider.get());
  }

  public static FetchListEntryPoints_Factory create(
      Provider<ListEntryPointRepository> listEntryPointRepositoryProvider) {
    return new FetchListEntryPoints_Factory(listEntryPointRepositoryProvider);
  }

  public static FetchListEntryPoints newInstance(
      ListEntryPointRepository listEntryPointRepository) {
    return new FetchListEntryPoints(listEntryPointRepository);
  }
}
