/*
 * Builds FetchExternalPointPlugin instances for Dagger: get() pulls a FetchBuzzBoosterConfig from
 * the held provider and passes it to newInstance, so each call yields a new plugin built with
 * whatever config the provider returns at that moment.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

public final class FetchExternalPointPlugin_Factory implements Factory<FetchExternalPointPlugin> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public FetchExternalPointPlugin_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FetchExternalPointPlugin get() {
    return newInstance(configProvider.get());
  }

  public static FetchExternalPointPlugin_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
    return new FetchExternalPointPlugin_Factory(configProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a config object.
   */
  public static FetchExternalPointPlugin newInstance(FetchBuzzBoosterConfig config) {
    return new FetchExternalPointPlugin(config);
  }
}
