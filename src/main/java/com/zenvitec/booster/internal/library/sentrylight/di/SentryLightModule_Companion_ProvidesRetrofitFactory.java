/*
 * Builds the Retrofit for SentryLight from a Gson, an OkHttpClient and a SentryConfig through
 * SentryLightModule.Companion.providesRetrofit. get reads all three providers on every call. In
 * SentryLightComponentBuilder these are DoubleCheck or InstanceFactory providers, so they return
 * the same objects across calls, and this factory is itself wrapped in DoubleCheck there.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SentryConfig> sentryConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, sentryConfigProvider);
  }

  /**
   * Unlike the Retrofit factory of the network module, this one takes the config object rather
   * than a base URL string. A null result throws.
   */
  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient,
      SentryConfig sentryConfig) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesRetrofit(gson, okHttpClient, sentryConfig));
  }
}
