/*
 * Injects an InviteNurseryActivity's dependencies once its context is available, using the
 * component from generatedComponent cast to ActivityInjectorImpl.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class InviteNurseryActivityContextListener implements OnContextAvailableListener {
  public final InviteNurseryActivity activity;

  public InviteNurseryActivityContextListener(InviteNurseryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InviteNurseryActivityBase base = activity;
    // The flag is set before injecting, so later context callbacks on the same activity skip
    // injection.
    if (!base.injected) {
      base.injected = true;
      InviteNurseryActivityInjector component = (InviteNurseryActivityInjector) base.generatedComponent();
      InviteNurseryActivity target = (InviteNurseryActivity) Casts.unsafeCast(base);
      ((ActivityInjectorImpl) component).injectInviteNurseryActivity(target);
    }
  }
}
