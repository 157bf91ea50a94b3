/*
 * Produces FetchMyRewards use cases. get() resolves a MyRewardsService from the stored provider
 * and passes it through newInstance to the constructor, giving a new use case on each call.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;

public final class FetchMyRewards_Factory implements Factory<FetchMyRewards> {
  public final Provider<MyRewardsService> serviceProvider;

  public FetchMyRewards_Factory(Provider<MyRewardsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FetchMyRewards get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * create only stores the provider; the service is not requested until get() is called.
   */
  public static FetchMyRewards_Factory create(Provider<MyRewardsService> serviceProvider) {
    return new FetchMyRewards_Factory(serviceProvider);
  }

  public static FetchMyRewards newInstance(MyRewardsService service) {
    return new FetchMyRewards(service);
  }
}
