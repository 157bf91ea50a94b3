/*
 * Produces FetchBuzzBoosterConfig objects, each built on a BuzzBoosterConfigRepository. get asks
 * the stored provider for a repository at call time and passes it to newInstance, which calls the
 * constructor, while create only wraps a provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;

public final class FetchBuzzBoosterConfig_Factory implements Factory<FetchBuzzBoosterConfig> {
  public final Provider<BuzzBoosterConfigRepository> repositoryProvider;

  public FetchBuzzBoosterConfig_Factory(
      Provider<BuzzBoosterConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchBuzzBoosterConfig get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchBuzzBoosterConfig_Factory create(
      Provider<BuzzBoosterConfigRepository> repositoryProvider) {
    return new FetchBuzzBoosterConfig_Factory(repositoryProvider);
  }

  /**
   * Takes the repository itself rather than a provider, so callers outside the factory can build
   * the use case directly.
   */
  public static FetchBuzzBoosterConfig newInstance(BuzzBoosterConfigRepository repository) {
    return new FetchBuzzBoosterConfig(repository);
  }
}
