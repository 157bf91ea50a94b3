/*
 * Provides a BaseRewardServiceApi through BuzzAdBenefitModule.INSTANCE rather than the base
 * module, from a Retrofit that the stored provider returns on each get call. The static
 * provideBaseRewardHttpClient carries out the same delegation for direct callers.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // A null module result raises a NullPointerException here, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideBaseRewardHttpClient(retrofit));
  }
}
