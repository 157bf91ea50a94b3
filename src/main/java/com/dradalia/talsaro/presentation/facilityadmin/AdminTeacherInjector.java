/*
 * Injects AdminTeacherActivity once, when its context first becomes available, by handing it to
 * the activity's Hilt component.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminTeacherInjector implements OnContextAvailableListener {
   public final AdminTeacherActivity activity;

   public AdminTeacherInjector(AdminTeacherActivity activity) {
      this.activity = activity;
   }

   public void onContextAvailable(Context context) {
      AdminTeacherActivityBase activityBase = this.activity;
      // The check and set on the shared flag make later callbacks no-ops; injection that throws is
      // not attempted again.
      if (!activityBase.injected) {
         activityBase.injected = true;
         ((ActivityInjectorImpl) activityBase.generatedComponent()).injectAdminTeacherActivity(UnsafeCasts.unsafeCast(this.activity));
      }

   }
}
