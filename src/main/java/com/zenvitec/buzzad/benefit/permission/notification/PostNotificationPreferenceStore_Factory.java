/*
 * Builds a PostNotificationPreferenceStore for Dagger from a SharedPreferences provider. On each
 * call, get() fetches and casts a preferences value and passes it through newInstance to the
 * constructor, so every call yields a new store.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final Provider preferencesProvider;

  public PostNotificationPreferenceStore_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    return newInstance((SharedPreferences) preferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      Provider preferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(preferencesProvider);
  }

  /**
   * Can be called directly when a SharedPreferences is already at hand, skipping the provider.
   */
  public static PostNotificationPreferenceStore newInstance(SharedPreferences preferences) {
    return new PostNotificationPreferenceStore(preferences);
  }
}
