/*
 * Builds FCMServiceImpl objects from an API client provider and a String provider. get() resolves
 * both in that order and passes the String to the constructor as the environment argument.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Any Provider<String> fits. The environment an FCMServiceImpl receives is whatever this
   * provider returns at the moment get() runs.
   */
  public final Provider<String> stringProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> stringProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), stringProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> stringProvider) {
    return new FCMServiceImpl_Factory(buzzBoosterApiProvider, stringProvider);
  }

  /**
   * A mix-up of environment strings still compiles, because only the parameter name marks which
   * String is meant.
   */
  public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String environment) {
    return new FCMServiceImpl(buzzBoosterApi, environment);
  }
}
