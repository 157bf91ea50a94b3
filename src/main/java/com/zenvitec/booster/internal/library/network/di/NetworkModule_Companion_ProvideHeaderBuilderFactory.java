/*
 * Supplies a HeaderBuilder by passing a String and an AuthorizationTokenManager to
 * NetworkModule.Companion.provideHeaderBuilder. get fetches both from their providers on every
 * call. The result goes through checkNotNullFromProvides, which throws if the module method
 * returns null. HeaderBuilder is the type that the header interceptor factory in this package
 * takes as input.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  public final Provider<String> stringProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.stringProvider = stringProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(stringProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(stringProvider, authorizationTokenManagerProvider);
  }

  /**
   * Static form for callers that already hold both values. It runs the same null check as get.
   */
  public static HeaderBuilder provideHeaderBuilder(String string,
      AuthorizationTokenManager authorizationTokenManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHeaderBuilder(string, authorizationTokenManager));
  }
}
