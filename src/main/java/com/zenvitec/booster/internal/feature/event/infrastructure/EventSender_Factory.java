/*
 * Dagger factory for EventSender: get() asks the EventRepository provider for a repository, which
 * may be any implementation of that interface, and wraps it in a new EventSender through
 * newInstance.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSender_Factory implements Factory<EventSender> {
  public final Provider<EventRepository> repositoryProvider;

  public EventSender_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSender get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<EventRepository> repositoryProvider) {
    return new EventSender_Factory(repositoryProvider);
  }

  public static EventSender newInstance(EventRepository repository) {
    return new EventSender(repository);
  }
}
