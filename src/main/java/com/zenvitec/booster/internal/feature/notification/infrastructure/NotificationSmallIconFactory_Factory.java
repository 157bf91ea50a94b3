package com.zenvitec.booster.internal.feature.notification.infrastructure;

import Jd.b_2;

import Kg.a_2;

import android.content.Context;

/**
 * Creates a NotificationSmallIconFactory per get() from the provided Android Context.
 */
public final class NotificationSmallIconFactory_Factory implements b_2<NotificationSmallIconFactory> {
  public final a_2<Context> contextProvider;

  public NotificationSmallIconFactory_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(
      a_2<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
