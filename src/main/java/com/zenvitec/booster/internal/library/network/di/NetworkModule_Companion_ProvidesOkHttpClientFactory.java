/*
 * Builds an OkHttpClient around one Interceptor through
 * NetworkModule.Companion.providesOkHttpClient. get queries the interceptor provider on every
 * call. The client that comes back is checked for null before it reaches the caller.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> headerInterceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(headerInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(headerInterceptorProvider);
  }

  /**
   * Takes an interceptor that is already resolved, for callers that do not go through a provider.
   */
  public static OkHttpClient providesOkHttpClient(Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(headerInterceptor));
  }
}
