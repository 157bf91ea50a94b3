/*
 * Fills the sendBIEvent field of a UserEventTracker that already exists. injectMembers resolves a
 * SendBIEvent from the held provider and hands it to injectSendBIEvent, which assigns the field
 * directly.
 */
package com.zenvitec.booster.internal.feature.userevent;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

import dagger.MembersInjector;

public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  public final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  public static MembersInjector<UserEventTracker> create(
      Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  /**
   * The field is set by plain assignment, with no setter, so it must be visible from this package.
   * A second call overwrites the earlier value.
   */
  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    instance.sendBIEvent = sendBIEvent;
  }
}
