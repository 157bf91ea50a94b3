/*
 * Creates the navigation action from reminder setting to date setting, carrying the given day
 * flags.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class AlarmSettingDirections {
   public static ReminderToDateSettingAction actionReminderSettingFragmentToDateSettingFragment(boolean[] days) {
      return new ReminderToDateSettingAction(days);
   }
}
