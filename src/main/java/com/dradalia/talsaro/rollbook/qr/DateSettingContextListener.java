/*
 * Injects DateSettingActivity's dependencies the first time its context becomes available, by
 * casting the activity's Hilt component to the injector and calling its inject method.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class DateSettingContextListener implements OnContextAvailableListener {
  public final DateSettingActivity activity;

  public DateSettingContextListener(DateSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    DateSettingActivityBase base = activity;
    // The flag is set before injecting, so any later context callback skips injection and fields
    // are never injected twice.
    if (!base.injected) {
      base.injected = true;
      DateSettingActivityInjector injector = (DateSettingActivityInjector) base.generatedComponent();
      DateSettingActivity target = (DateSettingActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectDateSettingActivity(target);
    }
  }
}
