/*
 * Context-available listener that injects LoginActivity's members the first time a context becomes
 * ready. It sets the activity's injected flag before injecting, so later callbacks do nothing. The
 * activity's component is cast to the injector interface and then to ActivityInjectorImpl before
 * injectLoginActivity is called.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class LoginActivityInjector implements OnContextAvailableListener {
  public final LoginActivity activity;

  public LoginActivityInjector(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltLoginActivity hiltActivity = activity;
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) hiltActivity.generatedComponent();
      ((ActivityInjectorImpl) injector).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(hiltActivity));
    }
  }
}
