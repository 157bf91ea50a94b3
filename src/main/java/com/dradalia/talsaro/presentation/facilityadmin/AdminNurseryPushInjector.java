/*
 * Performs the one-time dependency injection of AdminNurseryPushActivity when its context becomes
 * available.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminNurseryPushInjector implements OnContextAvailableListener {
   public final AdminNurseryPushActivity activity;

   public AdminNurseryPushInjector(AdminNurseryPushActivity activity) {
      this.activity = activity;
   }

   public void onContextAvailable(Context context) {
      AdminNurseryPushActivityBase activityBase = this.activity;
      // The flag is set before the component is called, so a repeated callback does nothing; if
      // injection throws, it is not retried.
      if (!activityBase.injected) {
         activityBase.injected = true;
         ((ActivityInjectorImpl) activityBase.generatedComponent()).injectAdminNurseryPushActivity(UnsafeCasts.unsafeCast(this.activity));
      }

   }
}
