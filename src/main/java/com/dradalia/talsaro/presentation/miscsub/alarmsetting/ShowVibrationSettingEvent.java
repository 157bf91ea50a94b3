/*
 * Another field-less AlarmSettingState subtype, so any two of its instances carry identical
 * information.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public final class ShowVibrationSettingEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public ShowVibrationSettingEvent() {
    super();
  }
}
