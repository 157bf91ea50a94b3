/*
 * Sets the sentryAPI field on a SentryLight that already exists. injectMembers resolves a
 * SentryAPI from the held provider, and injectSentryAPI assigns it directly. Later calls replace
 * the value the field held before.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.MembersInjector;

public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  public final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}
