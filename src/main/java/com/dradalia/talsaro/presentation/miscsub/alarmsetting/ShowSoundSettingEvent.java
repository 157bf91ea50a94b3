/*
 * A data-free AlarmSettingState subclass whose only content is its type.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public final class ShowSoundSettingEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public ShowSoundSettingEvent() {
    super();
  }
}
