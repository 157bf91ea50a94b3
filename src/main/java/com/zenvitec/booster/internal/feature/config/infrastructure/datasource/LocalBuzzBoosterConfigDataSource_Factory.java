/*
 * Builds LocalBuzzBoosterConfigDataSource objects for Dagger from a Gson provider and a
 * SharedPreferences provider. get() resolves both providers at the moment it is called and hands
 * the results to newInstance, so each call makes a new data source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory<LocalBuzzBoosterConfigDataSource> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  /**
   * create only stores the two providers; newInstance is the direct path when the Gson and the
   * preferences are already in hand.
   */
  public static LocalBuzzBoosterConfigDataSource_Factory create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, preferencesProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson,
      SharedPreferences preferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, preferences);
  }
}
