package com.dradalia.talsaro.rollbook.qr;

import board.cache.UserPreference;
import com.dradalia.talsaro.manager.AlarmScheduler;

/**
 * Fills the two injected fields of a RollbookAlarmSettingActivity from the providers given at
 * construction.
 */
public final class RollbookAlarmSettingInjector implements yd.b_2 {
  public final Kg.a_2 userPreferenceProvider;

  public final Kg.a_2 knAlarmManagerProvider;

  public RollbookAlarmSettingInjector(Kg.a_2 userPreferenceProvider,
      Kg.a_2 knAlarmManagerProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.knAlarmManagerProvider = knAlarmManagerProvider;
  }

  public static yd.b_2 create(
      Kg.a_2 userPreferenceProvider,
      Kg.a_2 knAlarmManagerProvider) {
    return new RollbookAlarmSettingInjector(userPreferenceProvider, knAlarmManagerProvider);
  }

  public static void injectKnAlarmManager(RollbookAlarmSettingActivity instance,
      AlarmScheduler knAlarmManager) {
    instance.knAlarmManager = knAlarmManager;
  }

  public static void injectUserPreference(RollbookAlarmSettingActivity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a RollbookAlarmSettingActivity.
    injectMembers((RollbookAlarmSettingActivity)instance);
  }

  /**
   * User preference is set before the alarm manager. Each provider's get() is called once per
   * injection.
   */
  public void injectMembers(RollbookAlarmSettingActivity instance) {
    injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
    injectKnAlarmManager(instance, (AlarmScheduler) knAlarmManagerProvider.get());
  }
}
