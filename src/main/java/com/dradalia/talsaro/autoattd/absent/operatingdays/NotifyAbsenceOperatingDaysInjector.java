/*
 * Declares the one method through which a component injects the members of
 * NotifyAbsenceOperatingDaysSettingActivity.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

/**
 * Injector for {@link NotifyAbsenceOperatingDaysSettingActivity}.
 */
public interface NotifyAbsenceOperatingDaysInjector {
  void injectNotifyAbsenceOperatingDaysSettingActivity(
      NotifyAbsenceOperatingDaysSettingActivity notifyAbsenceOperatingDaysSettingActivity);
}
