/*
 * An empty AlarmSettingState subtype carrying no data; its class alone is the signal.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public final class ShowPushProblemEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public ShowPushProblemEvent() {
    super();
  }
}
