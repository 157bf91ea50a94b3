/*
 * Builds a LocalUserDataSource for Dagger. get takes a SharedPreferences from the held provider
 * and passes it to newInstance, which calls the constructor, so the factory holds only the
 * provider.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  public final Provider<SharedPreferences> preferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    // Asks the provider again on every call and keeps no result, so any caching has to come from
    // whoever wraps this factory.
    return newInstance(preferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalUserDataSource_Factory(preferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences preferences) {
    return new LocalUserDataSource(preferences);
  }
}
