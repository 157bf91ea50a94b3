package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import Kg.a_2;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

/**
 * Builds a new PostNotificationPermissionHelper on each get(), with no caching here.
 */
public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  public final a_2 contextProvider;

  public final a_2 preferenceStoreProvider;

  public final a_2 permissionProvider;

  public PostNotificationPermissionHelper_Factory(a_2 contextProvider,
      a_2 preferenceStoreProvider,
      a_2 permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Dependencies are pulled in constructor order: context, preference store, permission. A
    // provider returning the wrong type fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get(), (PostNotificationPreferenceStore) preferenceStoreProvider.get(),
        (BuzzPermission) permissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(
      a_2 contextProvider, a_2 preferenceStoreProvider,
      a_2 permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  /**
   * Static so callers holding ready instances can build the helper without any providers.
   */
  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}
