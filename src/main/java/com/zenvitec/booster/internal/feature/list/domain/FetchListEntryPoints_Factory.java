package com.zenvitec.booster.internal.feature.list.domain;

import Jd.b_2;

import Kg.a_2;

/**
 * Creates a FetchListEntryPoints per get(), asking the repository provider each time.
 */
public final class FetchListEntryPoints_Factory implements b_2<FetchListEntryPoints> {
  public final a_2<ListEntryPointRepository> listEntryPointRepositoryProvider;

  public FetchListEntryPoints_Factory(
      a_2<ListEntryPointRepository> listEntryPointRepositoryProvider) {
    this.listEntryPointRepositoryProvider = listEntryPointRepositoryProvider;
  }

  @Override
  public FetchListEntryPoints get() {
    return newInstance(listEntryPointRepositoryProvider.get());
  }

  public static FetchListEntryPoints_Factory create(
      a_2<ListEntryPointRepository> listEntryPointRepositoryProvider) {
    return new FetchListEntryPoints_Factory(listEntryPointRepositoryProvider);
  }

  /**
   * Direct construction from an already obtained repository.
   */
  public static FetchListEntryPoints newInstance(
      ListEntryPointRepository listEntryPointRepository) {
    return new FetchListEntryPoints(listEntryPointRepository);
  }
}
