/*
 * Builds NotificationRenderer objects from a Context provider and a NotificationSmallIconFactory
 * provider. get() resolves both in that order on each call and hands them to newInstance, the one
 * place here that calls the constructor.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationSmallIconFactoryProvider = notificationSmallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    // Each call yields a new renderer, and both providers are asked again.
    return newInstance(contextProvider.get(), notificationSmallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, notificationSmallIconFactoryProvider);
  }

  /**
   * Builds a renderer from ready objects with no providers involved. Context comes first and the
   * icon factory second, matching the constructor.
   */
  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory notificationSmallIconFactory) {
    return new NotificationRenderer(context, notificationSmallIconFactory);
  }
}
