/*
 * Dagger factory for RemoteBuzzBoosterConfigDataSource: get() pulls a URL string and a
 * BuzzBoosterApi from their providers and passes them, in that order, to the constructor, so each
 * call builds a new data source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory<RemoteBuzzBoosterConfigDataSource> {
  /**
   * Only its position tells this Provider<String> apart from any other string provider, so the URL
   * must come first in the constructor and in create.
   */
  public final Provider<String> urlProvider;

  public final Provider<BuzzBoosterApi> apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider<String> urlProvider,
      Provider<BuzzBoosterApi> apiProvider) {
    this.urlProvider = urlProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    return newInstance(urlProvider.get(), apiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(Provider<String> urlProvider,
      Provider<BuzzBoosterApi> apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(urlProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String url, BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(url, api);
  }
}
