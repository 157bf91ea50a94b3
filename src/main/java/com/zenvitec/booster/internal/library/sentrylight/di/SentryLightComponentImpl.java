package com.zenvitec.booster.internal.library.sentrylight.di;

import com.google.gson.Gson;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

/**
 * The component that SentryLightComponentBuilder fills with its cached providers.
 */
public final class SentryLightComponentImpl implements SentryLightComponent {
  public Provider<Gson> gsonProvider;

  public Provider<SentryConfig> sentryConfigProvider;

  public Provider<SentryAPI> sentryAPIProvider;

  @Override
  public void inject(SentryLight sentryLight) {
    SentryLight_MembersInjector.injectSentryAPI(sentryLight, sentryAPIProvider.get());
  }
}
