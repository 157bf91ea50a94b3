/*
 * Produces the OkHttp Interceptor for SentryLight from a SentryConfig through
 * SentryLightModule.Companion.providesSentryHeaderInterceptor. get reads the config from its
 * provider each time. SentryLightComponentBuilder supplies an InstanceFactory holding the
 * builder's config, so every call sees that one config object.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import okhttp3.Interceptor;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> sentryConfigProvider) {
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Interceptor get() {
    return providesSentryHeaderInterceptor(sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(sentryConfigProvider);
  }

  /**
   * Throws if the module returns null, so callers never receive a null interceptor.
   */
  public static Interceptor providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig));
  }
}
