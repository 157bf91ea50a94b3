/*
 * Builds a BannerRepositoryImpl from a BuzzBoosterApi and an app key string. get resolves
 * apiProvider first, then appKeyProvider, and hands both values to newInstance. newInstance calls
 * the constructor in that same parameter order.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> appKeyProvider;

  public BannerRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    this.apiProvider = apiProvider;
    // Both providers are stored as given, and neither is resolved until get runs.
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return newInstance(apiProvider.get(), appKeyProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> appKeyProvider) {
    return new BannerRepositoryImpl_Factory(apiProvider, appKeyProvider);
  }

  /**
   * newInstance does no null checks, so a null api or appKey reaches the constructor unchanged.
   */
  public static BannerRepositoryImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new BannerRepositoryImpl(api, appKey);
  }
}
