/*
 * Supplies Gson from SentryLightModule.Companion and throws if that returns null. The factory has
 * no inputs, so create hands out one shared instance, built on first access of its holder class.
 * SentryLightComponentBuilder wraps it in DoubleCheck so the value is cached.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesGson());
  }

  private static final class InstanceHolder {
    static final SentryLightModule_Companion_ProvidesGsonFactory INSTANCE = new SentryLightModule_Companion_ProvidesGsonFactory();
  }
}
