/*
 * Performs member injection of MainActivity when the activity first gets a context. It reads the
 * activity's generated component, treats it as a MainActivityInjector and hands the activity to
 * ActivityInjectorImpl.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MainActivity activity;

  public MainActivityContextListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    MainActivityBase base = activity;
    // Inject only once, the first time a context becomes available
    if (!base.injected) {
      // The flag is set before injecting, so if injection throws it is not retried on a later
      // callback.
      base.injected = true;
      MainActivityInjector injector = (MainActivityInjector) base.generatedComponent();
      MainActivity mainActivity = (MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectMainActivity(mainActivity);
    }
  }
}
