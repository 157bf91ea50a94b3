package com.zenvitec.booster.internal.feature.notification.presentation;

import Jd.b_2;

import Kg.a_2;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

/**
 * Creates a NotificationRenderer per get() from a Context and a small icon factory, asking both
 * providers each time.
 */
public final class NotificationRenderer_Factory implements b_2<NotificationRenderer> {
  public final a_2<Context> contextProvider;

  public final a_2<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

  public NotificationRenderer_Factory(a_2<Context> contextProvider,
      a_2<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationSmallIconFactoryProvider = notificationSmallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    return newInstance(contextProvider.get(), notificationSmallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(a_2<Context> contextProvider,
      a_2<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, notificationSmallIconFactoryProvider);
  }

  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory notificationSmallIconFactory) {
    return new NotificationRenderer(context, notificationSmallIconFactory);
  }
}
