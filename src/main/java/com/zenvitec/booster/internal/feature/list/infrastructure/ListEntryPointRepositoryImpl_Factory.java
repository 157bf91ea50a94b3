package com.zenvitec.booster.internal.feature.list.infrastructure;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

/**
 * Creates a ListEntryPointRepositoryImpl per get(); the String provider feeds the constructor's
 * imageMapping parameter.
 */
public final class ListEntryPointRepositoryImpl_Factory implements b_2<ListEntryPointRepositoryImpl> {
  public final a_2<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Plain String binding; what supplies it is decided by whoever passes this provider in, so a
   * wrong String provider would still compile.
   */
  public final a_2<String> stringProvider;

  public final a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory(a_2<BuzzBoosterApi> buzzBoosterApiProvider,
      a_2<String> stringProvider,
      a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.stringProvider = stringProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    // Order matters: the second argument is taken as imageMapping, not as any other String.
    return newInstance(buzzBoosterApiProvider.get(), stringProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(
      a_2<BuzzBoosterApi> buzzBoosterApiProvider, a_2<String> stringProvider,
      a_2<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ListEntryPointRepositoryImpl_Factory(buzzBoosterApiProvider, stringProvider, fetchBuzzBoosterConfigProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi,
      String imageMapping, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new ListEntryPointRepositoryImpl(buzzBoosterApi, imageMapping, fetchBuzzBoosterConfig);
  }
}
