/*
 * Dagger factory that builds RemoteEventDataSourceImpl from an API client, a base URL string and
 * an app key string, resolving all three providers on each get().
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteEventDataSourceImpl_Factory implements Factory<RemoteEventDataSourceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * urlProvider and keyProvider share the type Provider<String>, so the compiler cannot catch a
   * swap; the constructor and create both take the URL second and the key third.
   */
  public final Provider<String> urlProvider;

  public final Provider<String> keyProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> urlProvider, Provider<String> keyProvider) {
    this.apiProvider = apiProvider;
    this.urlProvider = urlProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    return newInstance(apiProvider.get(), urlProvider.get(), keyProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> urlProvider, Provider<String> keyProvider) {
    return new RemoteEventDataSourceImpl_Factory(apiProvider, urlProvider, keyProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi api, String base_url,
      String appKey) {
    return new RemoteEventDataSourceImpl(api, base_url, appKey);
  }
}
