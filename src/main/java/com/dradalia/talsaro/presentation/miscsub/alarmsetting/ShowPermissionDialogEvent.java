/*
 * A field-less AlarmSettingState subtype; instances differ only by class, not by data.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public final class ShowPermissionDialogEvent extends AlarmSettingState {
  public static final int $stable = 0;

  public ShowPermissionDialogEvent() {
    super();
  }
}
