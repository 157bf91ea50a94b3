/*
 * Assembles a BannerViewModelFactory from a FetchBanners use case, an app key string and a
 * FetchBuzzBoosterConfig use case. get resolves the three providers in that order and passes the
 * values by position to newInstance, which calls the constructor. No result is stored here, so
 * each get call builds a new factory object.
 */
package com.zenvitec.booster.internal.feature.banner.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

public final class BannerViewModelFactory_Factory implements Factory<BannerViewModelFactory> {
  public final Provider<FetchBanners> bannersProvider;

  public final Provider<String> appKeyProvider;

  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public BannerViewModelFactory_Factory(Provider<FetchBanners> bannersProvider,
      Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.bannersProvider = bannersProvider;
    this.appKeyProvider = appKeyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerViewModelFactory get() {
    return newInstance(bannersProvider.get(), appKeyProvider.get(), configProvider.get());
  }

  public static BannerViewModelFactory_Factory create(Provider<FetchBanners> bannersProvider,
      Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new BannerViewModelFactory_Factory(bannersProvider, appKeyProvider, configProvider);
  }

  /**
   * newInstance bypasses the providers for callers that already hold the values. Its arguments
   * must follow the constructor's order of banners, appKey, config.
   */
  public static BannerViewModelFactory newInstance(FetchBanners banners, String appKey,
      FetchBuzzBoosterConfig config) {
    return new BannerViewModelFactory(banners, appKey, config);
  }
}
