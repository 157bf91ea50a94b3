package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import Kg.a_2;

import android.content.SharedPreferences;

/**
 * Each get() reads the SharedPreferences provider again and wraps the result in a new store.
 */
public final class PostNotificationPreferenceStore_Factory implements Factory<PostNotificationPreferenceStore> {
  public final a_2 preferencesProvider;

  public PostNotificationPreferenceStore_Factory(a_2 preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    // The cast throws if the provider is bound to something other than SharedPreferences.
    return newInstance((SharedPreferences) preferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(
      a_2 preferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(preferencesProvider);
  }

  public static PostNotificationPreferenceStore newInstance(SharedPreferences preferences) {
    return new PostNotificationPreferenceStore(preferences);
  }
}
