/*
 * Performs the one-time dependency injection of AdminWorkTimeActivity when its context becomes
 * available.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminWorkTimeInjector implements OnContextAvailableListener {
   public final AdminWorkTimeActivity activity;

   public AdminWorkTimeInjector(AdminWorkTimeActivity activity) {
      this.activity = activity;
   }

   public void onContextAvailable(Context context) {
      AdminWorkTimeActivityBase activityBase = this.activity;
      // The flag is set before the component call, so repeated callbacks do nothing and a failed
      // injection is not retried.
      if (!activityBase.injected) {
         activityBase.injected = true;
         ((ActivityInjectorImpl) activityBase.generatedComponent()).injectAdminWorkTimeActivity(UnsafeCasts.unsafeCast(this.activity));
      }

   }
}
