/*
 * Builds an AuthorizationTokenManager from a Context and a String. get takes both from their
 * providers on each call and forwards them in that order to newInstance.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, stringProvider);
  }

  /**
   * Calls the constructor directly and adds no null checks of its own. The String is whatever the
   * bound String provider supplies.
   */
  public static AuthorizationTokenManager newInstance(Context context, String string) {
    return new AuthorizationTokenManager(context, string);
  }
}
