/*
 * Performs one-time field injection of the simple attendance setting activity once its context
 * becomes available, by casting the activity's component and asking it to inject the activity.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class SimpleAttdSettingActivityInjector implements OnContextAvailableListener {
  public final SimpleAttdSettingActivity activity;

  public SimpleAttdSettingActivityInjector(SimpleAttdSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    SimpleAttdSettingActivityBase theActivity = activity;
    // The flag is set before the injection call, so a later callback skips injection even if this
    // attempt threw.
    if (!theActivity.injected) {
      theActivity.injected = true;
      SimpleAttdSettingComponent theComponent = (SimpleAttdSettingComponent) theActivity.generatedComponent();
      SimpleAttdSettingActivity theActivityCasted = UnsafeCasts.unsafeCast(theActivity);
      theComponent.injectSimpleAttdSettingActivity(theActivityCasted);
    }
  }
}
