/*
 * Dagger members injector that sets the user preference field on an already constructed date
 * setting activity. Each injectMembers call asks the provider for one value and hands it to the
 * public static setter. Other injection code can also call that setter directly to set the field
 * without this object.
 */
package com.dradalia.talsaro.rollbook.qr;

import board.cache.UserPreference;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DateSettingActivityMembersInjector implements MembersInjector<DateSettingActivity> {
  public final Provider<UserPreference> userPreferenceProvider;

  public DateSettingActivityMembersInjector(Provider<UserPreference> userPreferenceProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static MembersInjector<DateSettingActivity> create(
      Provider<UserPreference> userPreferenceProvider) {
    return new DateSettingActivityMembersInjector(userPreferenceProvider);
  }

  @Override
  public void injectMembers(DateSettingActivity instance) {
    injectUserPreference(instance, userPreferenceProvider.get());
  }

  public static void injectUserPreference(DateSettingActivity instance,
      UserPreference userPreference) {
    instance.userPreference = userPreference;
  }
}
