package com.zenvitec.booster.internal.library.network.di;

import inject.Factory;
import inject.Preconditions;

import networkmodule.NetworkGsonFactoryHolder;

import com.google.gson.Gson;

/**
 * No dependencies; create() hands back a single holder instance.
 */
public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return NetworkGsonFactoryHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Fails fast if the module returns null Gson.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesGson());
  }
}
