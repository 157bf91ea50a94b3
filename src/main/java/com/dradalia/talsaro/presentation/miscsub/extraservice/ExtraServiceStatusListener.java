/*
 * Forwards expansion status changes to the service setting fragment, acting only on a true status
 * and ignoring false.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import mainview.OnExpendedListener;

public final class ExtraServiceStatusListener implements OnExpendedListener {
  public final ExtraServiceSettingFragment fragment;

  @Override
  public final void onStatusChanged(boolean status) {
    if(status) {
      this.fragment.canAddDevice();
    }
  }

  public ExtraServiceStatusListener(ExtraServiceSettingFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
