package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

/**
 * Event that opens the system notification settings; it carries no data.
 */
public final class InitNotificationSettingEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public InitNotificationSettingEvent() {
    super();
  }
}
