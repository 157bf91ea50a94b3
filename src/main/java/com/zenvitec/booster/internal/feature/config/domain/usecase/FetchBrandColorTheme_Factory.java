/*
 * Produces FetchBrandColorTheme objects, each built around a FetchBuzzBoosterConfig drawn from the
 * stored provider when get is called. create wraps a provider in a new factory, and newInstance
 * builds the object directly from a config use case that is already available.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public FetchBrandColorTheme_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FetchBrandColorTheme get() {
    return newInstance(configProvider.get());
  }

  public static FetchBrandColorTheme_Factory create(
      Provider<FetchBuzzBoosterConfig> configProvider) {
    return new FetchBrandColorTheme_Factory(configProvider);
  }

  public static FetchBrandColorTheme newInstance(FetchBuzzBoosterConfig configProvider) {
    return new FetchBrandColorTheme(configProvider);
  }
}
