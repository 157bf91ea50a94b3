/*
 * Builds SendBIEvent objects for injection: the stored Provider is read on each get(), and the
 * EventRepository it returns goes to newInstance, so every call yields a new SendBIEvent.
 */
package com.zenvitec.booster.internal.feature.bievent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

public final class SendBIEvent_Factory implements Factory {
  public final Provider provider;

  public SendBIEvent_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public SendBIEvent get() {
    // The raw Provider value is cast here, so a provider that supplies the wrong type fails with a
    // ClassCastException at get(), not at construction.
    return newInstance((EventRepository) provider.get());
  }

  public static SendBIEvent_Factory create(Provider provider) {
    return new SendBIEvent_Factory(provider);
  }

  public static SendBIEvent newInstance(EventRepository eventRepository) {
    return new SendBIEvent(eventRepository);
  }
}
