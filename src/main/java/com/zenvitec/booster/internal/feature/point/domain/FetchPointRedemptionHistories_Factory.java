/*
 * Supplies FetchPointRedemptionHistories objects by taking a PointRepository from the stored
 * provider and passing it to the use case's constructor. get() does this on each call, and the
 * static newInstance lets callers build one from a repository they already hold.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointRedemptionHistories_Factory implements Factory<FetchPointRedemptionHistories> {
  public final Provider<PointRepository> repositoryProvider;

  public FetchPointRedemptionHistories_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPointRedemptionHistories get() {
    // A new use case is built on each call; whether the repository is shared is decided by the
    // provider's scope, not here.
    return newInstance(repositoryProvider.get());
  }

  public static FetchPointRedemptionHistories_Factory create(
      Provider<PointRepository> repositoryProvider) {
    return new FetchPointRedemptionHistories_Factory(repositoryProvider);
  }

  public static FetchPointRedemptionHistories newInstance(PointRepository repository) {
    return new FetchPointRedemptionHistories(repository);
  }
}
