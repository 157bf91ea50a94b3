/*
 * Injects an InviteUserActivity's dependencies once its context is available, using the component
 * from generatedComponent cast to ActivityInjectorImpl.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class InviteUserActivityContextListener implements OnContextAvailableListener {
  public final InviteUserActivity activity;

  public InviteUserActivityContextListener(InviteUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InviteUserActivityBase base = activity;
    // The flag is raised before injecting, so a second context callback on the same activity does
    // nothing.
    if (!base.injected) {
      base.injected = true;
      InviteUserActivityInjector component = (InviteUserActivityInjector) base.generatedComponent();
      InviteUserActivity target = (InviteUserActivity) Casts.unsafeCast(base);
      ((ActivityInjectorImpl) component).injectInviteUserActivity(target);
    }
  }
}
