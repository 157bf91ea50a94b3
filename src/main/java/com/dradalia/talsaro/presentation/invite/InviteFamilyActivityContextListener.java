/*
 * Injects an InviteFamilyActivity's dependencies once its context is available, using the
 * component from generatedComponent cast to ActivityInjectorImpl.
 */
package com.dradalia.talsaro.presentation.invite;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class InviteFamilyActivityContextListener implements OnContextAvailableListener {
  public final InviteFamilyActivity activity;

  public InviteFamilyActivityContextListener(InviteFamilyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    InviteFamilyActivityBase base = activity;
    // Setting the flag first means later context callbacks on the same activity skip injection.
    if (!base.injected) {
      base.injected = true;
      InviteFamilyActivityInjector component = (InviteFamilyActivityInjector) base.generatedComponent();
      InviteFamilyActivity target = (InviteFamilyActivity) Casts.unsafeCast(base);
      ((ActivityInjectorImpl) component).injectInviteFamilyActivity(target);
    }
  }
}
