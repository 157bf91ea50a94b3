/*
 * Builds MyRewardsServiceImpl objects from a BuzzBoosterApi and a String, both held as providers.
 * get() resolves them in that order, and newInstance passes them to the constructor, with the
 * string as appKey.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * This provider is typed only as String; its value becomes the service's appKey.
   */
  public final Provider<String> stringProvider;

  public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MyRewardsServiceImpl get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new MyRewardsServiceImpl_Factory(apiProvider, stringProvider);
  }

  /**
   * Lets callers build the service directly from an API and an app key they already hold, without
   * going through the providers.
   */
  public static MyRewardsServiceImpl newInstance(BuzzBoosterApi api, String appKey) {
    return new MyRewardsServiceImpl(api, appKey);
  }
}
