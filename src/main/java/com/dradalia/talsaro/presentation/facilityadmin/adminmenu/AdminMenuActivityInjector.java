/*
 * Performs one-time field injection of the admin menu activity once its context becomes available,
 * by casting the activity's component and asking it to inject the activity.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminMenuActivityInjector implements OnContextAvailableListener {
  public AdminMenuActivityInjector(final AdminMenuActivity activity) {
    this.activity = activity;
  }

  public final AdminMenuActivity activity;

  @Override
  public void onContextAvailable(final Context context) {
    final AdminMenuActivityBase theActivity = activity;
    // The flag is set before the injection call, so a later callback skips injection even if this
    // attempt threw.
    if (!theActivity.injected) {
      theActivity.injected = true;
      final AdminMenuActivityComponent theComponent = (AdminMenuActivityComponent) theActivity.generatedComponent();
      final AdminMenuActivity theActivityCasted = UnsafeCasts.unsafeCast(theActivity);
      theComponent.injectAdminMenuActivity(theActivityCasted);
    }
  }
}
