/*
 * Supplies NotificationSmallIconFactory objects, each constructed with an Android Context read
 * from one provider.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  public final Provider<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    // The Context is fetched on every call, so each factory holds whatever Context the provider
    // returns at that moment, shared or new.
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
