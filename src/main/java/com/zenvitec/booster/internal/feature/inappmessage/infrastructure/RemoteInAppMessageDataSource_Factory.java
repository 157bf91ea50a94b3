/*
 * Builds RemoteInAppMessageDataSource objects from the network API and a string: get() reads both
 * providers, API first, and passes the two values in that order to the constructor.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class RemoteInAppMessageDataSource_Factory implements Factory<RemoteInAppMessageDataSource> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<String> stringProvider;

  public RemoteInAppMessageDataSource_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RemoteInAppMessageDataSource get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static RemoteInAppMessageDataSource_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new RemoteInAppMessageDataSource_Factory(apiProvider, stringProvider);
  }

  /**
   * The parameter name s says nothing of the string's role; it is passed through unchanged as the
   * second constructor argument, so the binding behind stringProvider decides its value.
   */
  public static RemoteInAppMessageDataSource newInstance(BuzzBoosterApi api, String s) {
    return new RemoteInAppMessageDataSource(api, s);
  }
}
