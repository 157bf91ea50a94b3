/*
 * Collects a SentryConfig and builds the SentryLight component from it. setSentryConfig must
 * receive a non-null config before build, which otherwise throws through checkBuilderRequirement.
 * build routes the config into the header interceptor and the interceptor into the OkHttp client.
 * The client, Gson and config then go into Retrofit, which yields the SentryAPI provider stored on
 * the component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;



import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import okhttp3.OkHttpClient;

public final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
  public SentryConfig sentryConfig;

  @Override
  public SentryLightComponentBuilder setSentryConfig(SentryConfig sentryConfig) {
    // Null is rejected here with an exception, so build sees either a real config or an unset
    // field.
    this.sentryConfig = Preconditions.checkNotNull(sentryConfig);
    return this;
  }

  @Override
  public SentryLightComponent build() {
    Preconditions.checkBuilderRequirement(sentryConfig, SentryConfig.class);
    SentryConfig config = sentryConfig;
    SentryLightComponentImpl component = new SentryLightComponentImpl();
    // Gson, config, interceptor, client, Retrofit and API are chained as cached providers.
    component.gsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
    component.sentryConfigProvider = InstanceFactory.create(config);
    // The client provider is kept only in this local variable and is reachable solely through the
    // Retrofit provider below.
    Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(
        SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(
            DoubleCheck.provider(
                SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(component.sentryConfigProvider))));
    component.sentryAPIProvider = DoubleCheck.provider(
        SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(
            DoubleCheck.provider(
                SentryLightModule_Companion_ProvidesRetrofitFactory.create(component.gsonProvider,
                    okHttpClientProvider, component.sentryConfigProvider))));
    return component;
  }
}
