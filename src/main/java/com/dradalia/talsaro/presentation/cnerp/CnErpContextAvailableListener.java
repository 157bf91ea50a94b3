/*
 * Injects a CnErpActivity's dependencies when its context first becomes available. It fetches the
 * activity's component, casts it to CnErpActivityComponent and calls injectCnErpActivity on it.
 */
package com.dradalia.talsaro.presentation.cnerp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class CnErpContextAvailableListener implements OnContextAvailableListener {
  public final CnErpActivity activity;

  public CnErpContextAvailableListener(CnErpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.contextInjected) {
      // The flag is set before injection runs, so later context callbacks never reinject, even if
      // this injection throws.
      activity.contextInjected = true;
      // Throws ClassCastException if the activity's component does not implement
      // CnErpActivityComponent.
      CnErpActivityComponent component = (CnErpActivityComponent) activity.generatedComponent();
      component.injectCnErpActivity(UnsafeCasts.<CnErpActivity>unsafeCast(activity));
    }
  }
}
