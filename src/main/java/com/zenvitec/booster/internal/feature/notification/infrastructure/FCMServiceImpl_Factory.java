package com.zenvitec.booster.internal.feature.notification.infrastructure;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

/**
 * Creates an FCMServiceImpl per get(); the String provider becomes the environment argument.
 */
public final class FCMServiceImpl_Factory implements b_2<FCMServiceImpl> {
  public final a_2<BuzzBoosterApi> buzzBoosterApiProvider;

  public final a_2<String> stringProvider;

  public FCMServiceImpl_Factory(a_2<BuzzBoosterApi> buzzBoosterApiProvider,
      a_2<String> stringProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), stringProvider.get());
  }

  public static FCMServiceImpl_Factory create(a_2<BuzzBoosterApi> buzzBoosterApiProvider,
      a_2<String> stringProvider) {
    return new FCMServiceImpl_Factory(buzzBoosterApiProvider, stringProvider);
  }

  /**
   * The String goes in as environment, so passing a different String binding would still compile.
   */
  public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String environment) {
    return new FCMServiceImpl(buzzBoosterApi, environment);
  }
}
