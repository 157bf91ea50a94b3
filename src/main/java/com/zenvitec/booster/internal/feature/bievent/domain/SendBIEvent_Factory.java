package com.zenvitec.booster.internal.feature.bievent.domain;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

public final class SendBIEvent_Factory implements b_2 {
  public final a_2 provider;

  public SendBIEvent_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public SendBIEvent get() {
    // Every get() builds a new SendBIEvent. The provider's value is cast to EventRepository, so a
    // provider of any other type fails here.
    return newInstance((EventRepository) provider.get());
  }

  public static SendBIEvent_Factory create(a_2 provider) {
    return new SendBIEvent_Factory(provider);
  }

  public static SendBIEvent newInstance(EventRepository eventRepository) {
    return new SendBIEvent(eventRepository);
  }
}
