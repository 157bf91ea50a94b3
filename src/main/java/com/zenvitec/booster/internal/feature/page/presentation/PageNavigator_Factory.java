/*
 * Builds PageNavigator objects for Dagger. get() takes a FetchBuzzBoosterConfig from the stored
 * provider and passes it to the PageNavigator constructor through newInstance, so each get() call
 * returns a new navigator.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

public final class PageNavigator_Factory implements Factory<PageNavigator> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PageNavigator get() {
    // The config is requested on every call rather than cached here, so whether navigators share
    // one config object depends on how the provider is scoped.
    return newInstance(configProvider.get());
  }

  public static PageNavigator_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
    return new PageNavigator_Factory(configProvider);
  }

  public static PageNavigator newInstance(FetchBuzzBoosterConfig config) {
    return new PageNavigator(config);
  }
}
