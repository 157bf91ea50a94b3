/*
 * Context-available callback that injects a MiscSubActivity through its generated component the
 * first time the activity's context is ready.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MiscSubActivityContextListener implements OnContextAvailableListener {
  public final MiscSubActivity activity;

  public MiscSubActivityContextListener(MiscSubActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    MiscSubActivityBase base = activity;
    // Reads and sets the activity's own injected flag, so repeated callbacks inject only once. The
    // flag is set before the call, so a failed injection is not retried.
    if (!base.injected) {
      base.injected = true;
      ((MiscSubActivityInjector) base.generatedComponent()).injectMiscSubActivity(
          UnsafeCasts.<MiscSubActivity>unsafeCast(base));
    }
  }
}
