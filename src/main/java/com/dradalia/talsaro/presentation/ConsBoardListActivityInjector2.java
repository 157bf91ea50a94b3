/*
 * Injects ConsBoardListActivity through Hilt when its context becomes available. It guards on the
 * activity's injected flag, sets the flag, gets the activity component and calls
 * injectConsBoardListActivity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class ConsBoardListActivityInjector2 implements OnContextAvailableListener {
  public final ConsBoardListActivity activity;

  public ConsBoardListActivityInjector2(ConsBoardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ConsBoardListBaseActivity base = this.activity;
    // Setting the flag before injecting makes any later callback for the same activity a no-op.
    if (!base.injected) {
      base.injected = true;
      // The component must implement ConsBoardListActivityInjector and be an ActivityInjectorImpl;
      // otherwise these casts throw ClassCastException.
      ConsBoardListActivityInjector injector = (ConsBoardListActivityInjector) base.generatedComponent();
      ConsBoardListActivity target = (ConsBoardListActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectConsBoardListActivity(target);
    }
  }
}
