/*
 * Dagger factory that builds a SendEvent around a SendEventService; get() resolves the service
 * provider on each call and passes the result to newInstance, so every call yields a new
 * SendEvent.
 */
package com.zenvitec.booster.internal.feature.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEvent_Factory implements Factory<SendEvent> {
  public final Provider<SendEventService> serviceProvider;

  public SendEvent_Factory(Provider<SendEventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendEvent get() {
    return newInstance(serviceProvider.get());
  }

  public static SendEvent_Factory create(Provider<SendEventService> serviceProvider) {
    return new SendEvent_Factory(serviceProvider);
  }

  public static SendEvent newInstance(SendEventService service) {
    return new SendEvent(service);
  }
}
