package com.zenvitec.booster.internal.feature.notification.domain;

import Jd.b_2;

import Kg.a_2;

/**
 * Creates a SendFCMToken per get(), asking the FCM service provider each time.
 */
public final class SendFCMToken_Factory implements b_2<SendFCMToken> {
  public final a_2<FCMService> fcmServiceProvider;

  public SendFCMToken_Factory(a_2<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public SendFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  public static SendFCMToken_Factory create(a_2<FCMService> fcmServiceProvider) {
    return new SendFCMToken_Factory(fcmServiceProvider);
  }

  public static SendFCMToken newInstance(FCMService fcmService) {
    return new SendFCMToken(fcmService);
  }
}
