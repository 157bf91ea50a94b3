/*
 * Injects UserProfileActivity through Hilt when the activity's context becomes available. It
 * checks and sets the activity's injected flag, obtains the activity component and calls
 * injectUserProfileActivity with the activity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class UserProfileActivityInjector implements OnContextAvailableListener {
  public final UserProfileActivity activity;

  public UserProfileActivityInjector(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    UserProfileBaseActivity base = this.activity;
    // The flag flips before injection, so a second callback on the same instance returns without
    // injecting again.
    if (!base.injected) {
      base.injected = true;
      // The component must implement UserProfileActivitySubcomponent and be an
      // ActivityInjectorImpl, or the casts throw ClassCastException.
      UserProfileActivitySubcomponent injector = (UserProfileActivitySubcomponent) base.generatedComponent();
      UserProfileActivity target = (UserProfileActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectUserProfileActivity(target);
    }
  }
}
