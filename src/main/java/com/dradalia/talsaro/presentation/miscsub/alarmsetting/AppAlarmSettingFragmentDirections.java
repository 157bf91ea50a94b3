/*
 * Builds navigation directions for the two routes leaving the app alarm setting screen, and
 * neither route carries any arguments.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

public abstract class AppAlarmSettingFragmentDirections {
  /**
   * Each call returns a new argument-free action toward the reminder setting screen.
   */
  @NonNull
  public static NavDirections actionAppAlarmSettingFragmentToReminderSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_appAlarmSettingFragment_to_reminderSettingFragment);
  }

  /**
   * Returns a fresh argument-free action for the push problem screen route.
   */
  @NonNull
  public static NavDirections actionAppAlarmSettingFragmentToAppPushProblemFragment() {
    return new ActionOnlyNavDirections(R.id.action_appAlarmSettingFragment_to_appPushProblemFragment);
  }
}
