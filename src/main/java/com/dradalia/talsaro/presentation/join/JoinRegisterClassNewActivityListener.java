/*
 * An OnContextAvailableListener that injects a JoinRegisterClassNewActivity through its component
 * when the activity's context becomes available.
 */
package com.dradalia.talsaro.presentation.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

/**
 * Injects the activity once its context becomes available.
 */
public final class JoinRegisterClassNewActivityListener implements OnContextAvailableListener {
  public final JoinRegisterClassNewActivity activity;

  public JoinRegisterClassNewActivityListener(JoinRegisterClassNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so later callbacks do nothing; generatedComponent() must
    // be a JoinRegisterClassNewActivityInjector or the cast fails.
    if (!activity.injected) {
      activity.injected = true;
      ((JoinRegisterClassNewActivityInjector) activity.generatedComponent())
          .injectJoinRegisterClassNewActivity((JoinRegisterClassNewActivity) Casts.unsafeCast(activity));
    }
  }

}
