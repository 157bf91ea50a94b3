/*
 * Creates MyRewardsViewModelFactory objects from a FetchBuzzBoosterConfig, a FetchMyRewards use
 * case and a String. get() resolves the three providers, and newInstance forwards the values to
 * the constructor, with the string taking the appKey parameter. create only stores the providers.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

public final class MyRewardsViewModelFactory_Factory implements Factory<MyRewardsViewModelFactory> {
  public final Provider<FetchBuzzBoosterConfig> configProvider;

  public final Provider<FetchMyRewards> rewardsProvider;

  /**
   * This provider is typed only as String; its value becomes the app key of each view model
   * factory.
   */
  public final Provider<String> stringProvider;

  public MyRewardsViewModelFactory_Factory(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<FetchMyRewards> rewardsProvider, Provider<String> stringProvider) {
    this.configProvider = configProvider;
    this.rewardsProvider = rewardsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MyRewardsViewModelFactory get() {
    // Providers are resolved in declaration order: config, rewards, then the string. Each call
    // returns a new view model factory.
    return newInstance(configProvider.get(), rewardsProvider.get(), stringProvider.get());
  }

  public static MyRewardsViewModelFactory_Factory create(
      Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<FetchMyRewards> rewardsProvider, Provider<String> stringProvider) {
    return new MyRewardsViewModelFactory_Factory(configProvider, rewardsProvider, stringProvider);
  }

  public static MyRewardsViewModelFactory newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig,
      FetchMyRewards fetchMyRewards, String appKey) {
    return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, appKey);
  }
}
