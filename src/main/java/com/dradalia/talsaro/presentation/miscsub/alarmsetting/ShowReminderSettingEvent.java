/*
 * A stateless AlarmSettingState variant; receivers can only tell it apart by its runtime type.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public final class ShowReminderSettingEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public ShowReminderSettingEvent() {
    super();
  }
}
