/*
 * Sends each switch toggle to the detail fragment's view model as a patch for the fragment's
 * current said value, together with the new checked state.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.widget.CompoundButton;

public final class ExtraServiceStbSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final ExtraServiceSettingDetailFragment fragment;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.fragment.getViewModel().patchStb(this.fragment.getSaid(), isChecked);
  }

  public ExtraServiceStbSwitchListener(ExtraServiceSettingDetailFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
