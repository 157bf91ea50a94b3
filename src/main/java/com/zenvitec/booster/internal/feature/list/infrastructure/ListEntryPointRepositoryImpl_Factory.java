/*
 * Builds ListEntryPointRepositoryImpl objects from an API client, a String and a config fetcher,
 * all held as providers. get() resolves them in that order and passes them to newInstance, where
 * the String becomes the constructor's imageMapping argument.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Any Provider<String> fits this type. The imageMapping the repository receives depends only on
   * which String provider is handed to the constructor or to create.
   */
  public final Provider<String> stringProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> stringProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.stringProvider = stringProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), stringProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> stringProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ListEntryPointRepositoryImpl_Factory(buzzBoosterApiProvider, stringProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * Swapping the api and config arguments would not compile, but passing the wrong String would
   * compile, so the caller must supply the intended imageMapping.
   */
  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi,
      String imageMapping, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new ListEntryPointRepositoryImpl(buzzBoosterApi, imageMapping, fetchBuzzBoosterConfig);
  }
}
