/*
 * Declares the one method through which a component injects the members of
 * NotifyAbsenceToParentsActivity.
 */
package com.dradalia.talsaro.autoattd.absent;

/**
 * Injector for {@link NotifyAbsenceToParentsActivity}.
 */
public interface NotifyAbsenceToParentsInjector {
  void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity notifyAbsenceToParentsActivity);
}
