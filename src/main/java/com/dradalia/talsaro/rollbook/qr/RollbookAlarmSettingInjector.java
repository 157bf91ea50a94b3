/*
 * Dagger members injector that sets the userPreference and knAlarmManager fields of a
 * RollbookAlarmSettingActivity. The providers are kept from construction, and each injectMembers
 * call takes one value from each provider and assigns it through the static setters. Those setters
 * can also be called directly with ready values.
 */
package com.dradalia.talsaro.rollbook.qr;

import board.cache.UserPreference;
import com.dradalia.talsaro.manager.AlarmScheduler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollbookAlarmSettingInjector implements MembersInjector {
  public final Provider userPreferenceProvider;

  public final Provider knAlarmManagerProvider;

  public RollbookAlarmSettingInjector(Provider userPreferenceProvider,
      Provider knAlarmManagerProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.knAlarmManagerProvider = knAlarmManagerProvider;
  }

  public static MembersInjector create(
      Provider userPreferenceProvider,
      Provider knAlarmManagerProvider) {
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
    // The untyped override casts first, so any instance other than a RollbookAlarmSettingActivity
    // throws ClassCastException.
    injectMembers((RollbookAlarmSettingActivity)instance);
  }

  public void injectMembers(RollbookAlarmSettingActivity instance) {
    // userPreference is assigned before knAlarmManager; whether each get returns a new or shared
    // object depends on the provider's scope.
    injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
    injectKnAlarmManager(instance, (AlarmScheduler) knAlarmManagerProvider.get());
  }
}
