/*
 * Supplies the Gson of NetworkModule.Companion and rejects a null result through
 * checkNotNullFromProvides. The factory has no inputs, so create hands out one shared factory from
 * a holder class that is initialised on first use.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesGson());
  }

  private static final class InstanceHolder {
    static final NetworkModule_Companion_ProvidesGsonFactory INSTANCE = new NetworkModule_Companion_ProvidesGsonFactory();
  }
}
