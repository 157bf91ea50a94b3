/*
 * Builds RemotePointDataSource objects from a BuzzBoosterApi and a String. get() resolves both
 * providers in that order, and newInstance passes them to the constructor, where the string fills
 * the appKey parameter.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class RemotePointDataSource_Factory implements Factory<RemotePointDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  /**
   * This provider is typed only as String; newInstance hands its value to the data source as
   * appKey.
   */
  public final Provider<String> stringProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RemotePointDataSource get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static RemotePointDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new RemotePointDataSource_Factory(apiProvider, stringProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi api, String appKey) {
    return new RemotePointDataSource(api, appKey);
  }
}
