/*
 * Assembles FetchPoint from two dependencies, a FetchBuzzBoosterConfig and a PointRepository, each
 * drawn from its own provider. get() resolves both and forwards them to newInstance, which calls
 * the constructor with them in that same order. create stores the providers without resolving
 * anything.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

public final class FetchPoint_Factory implements Factory<FetchPoint> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<PointRepository> repositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPoint get() {
    // Java evaluates arguments left to right, so on each call the config provider is queried
    // before the repository provider.
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static FetchPoint_Factory create(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    return new FetchPoint_Factory(configProvider, repositoryProvider);
  }

  public static FetchPoint newInstance(FetchBuzzBoosterConfig config, PointRepository repository) {
    return new FetchPoint(config, repository);
  }
}
