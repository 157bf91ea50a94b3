/*
 * Builds a PostNotificationPermissionHelper for Dagger from three stored providers. Each get()
 * call asks every provider for a value, casts the values to Context,
 * PostNotificationPreferenceStore and BuzzPermission, and passes them to newInstance, which calls
 * the constructor. Because get() builds a new helper on every call, whether instances are shared
 * depends only on the providers passed to create.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  public final Provider contextProvider;

  public final Provider preferenceStoreProvider;

  public final Provider permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider contextProvider,
      Provider preferenceStoreProvider,
      Provider permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // The providers are queried in constructor-argument order, and a provider yielding the wrong
    // type fails at its cast before the helper is constructed.
    return newInstance((Context) contextProvider.get(), (PostNotificationPreferenceStore) preferenceStoreProvider.get(),
        (BuzzPermission) permissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(
      Provider contextProvider, Provider preferenceStoreProvider,
      Provider permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}
