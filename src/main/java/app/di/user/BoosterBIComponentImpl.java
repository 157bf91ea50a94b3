/*
 * Gives UserEventTracker a SendBIEvent use case built around the event repository that
 * BoosterBIComponentBuilder assigns to the public field after construction.
 */
package app.di.user;

import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;

import javax.inject.Provider;

public final class BoosterBIComponentImpl implements BoosterBIComponent {
  /**
   * Stays null until the builder assigns it, so calling inject on an instance not made by build()
   * fails with a NullPointerException.
   */
  public Provider eventRepositoryProvider;

  private SendBIEvent sendBIEvent() {
    return new SendBIEvent((EventRepository) eventRepositoryProvider.get());
  }

  @Override
  public void inject(UserEventTracker userEventTracker) {
    injectUserEventTracker(userEventTracker);
  }

  private UserEventTracker injectUserEventTracker(UserEventTracker instance) {
    UserEventTracker_MembersInjector.injectSendBIEvent(instance, sendBIEvent());
    return instance;
  }
}
