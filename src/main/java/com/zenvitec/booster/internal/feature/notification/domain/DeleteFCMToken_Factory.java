package com.zenvitec.booster.internal.feature.notification.domain;

import Jd.b_2;

import Kg.a_2;

/**
 * Creates a DeleteFCMToken per get(), asking the FCM service provider each time.
 */
public final class DeleteFCMToken_Factory implements b_2<DeleteFCMToken> {
  public final a_2<FCMService> fcmServiceProvider;

  public DeleteFCMToken_Factory(a_2<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public DeleteFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  public static DeleteFCMToken_Factory create(a_2<FCMService> fcmServiceProvider) {
    return new DeleteFCMToken_Factory(fcmServiceProvider);
  }

  public static DeleteFCMToken newInstance(FCMService fcmService) {
    return new DeleteFCMToken(fcmService);
  }
}
