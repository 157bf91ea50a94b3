/*
 * Builds the SentryLight OkHttpClient around one Interceptor through
 * SentryLightModule.Companion.providesSentryOkHttpClient. get reads the interceptor provider each
 * time. SentryLightComponentBuilder passes in the header interceptor factory wrapped in
 * DoubleCheck and also caches this factory, so the component keeps one client.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> headerInterceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesSentryOkHttpClient(headerInterceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> headerInterceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(headerInterceptorProvider);
  }

  /**
   * A null client from the module raises an exception rather than being returned.
   */
  public static OkHttpClient providesSentryOkHttpClient(Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryOkHttpClient(headerInterceptor));
  }
}
