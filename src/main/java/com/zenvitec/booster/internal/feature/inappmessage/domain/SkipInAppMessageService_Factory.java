/*
 * Makes a SkipInAppMessageService backed by Android SharedPreferences; get() obtains the
 * preferences from the provider on every call and constructs a new service. Separate services work
 * on the same stored values only if the provider returns the same preferences, and that binding
 * decides which preferences are used.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class SkipInAppMessageService_Factory implements Factory<SkipInAppMessageService> {
  public final Provider<SharedPreferences> preferencesProvider;

  public SkipInAppMessageService_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SkipInAppMessageService get() {
    return newInstance(preferencesProvider.get());
  }

  public static SkipInAppMessageService_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SkipInAppMessageService_Factory(preferencesProvider);
  }

  public static SkipInAppMessageService newInstance(SharedPreferences preferences) {
    return new SkipInAppMessageService(preferences);
  }
}
