/*
 * Injects AdminTeacherDetailActivity exactly once, on the first context-available callback,
 * through the activity's Hilt component.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminTeacherDetailInjector implements OnContextAvailableListener {
   public final AdminTeacherDetailActivity activity;

   public AdminTeacherDetailInjector(AdminTeacherDetailActivity activity) {
      this.activity = activity;
   }

   public void onContextAvailable(Context context) {
      AdminTeacherDetailActivityBase activityBase = this.activity;
      // Setting the flag first means a second callback, or one raised during injection, returns
      // without touching the component.
      if (!activityBase.injected) {
         activityBase.injected = true;
         ((ActivityInjectorImpl) activityBase.generatedComponent()).injectAdminTeacherDetailActivity(UnsafeCasts.unsafeCast(this.activity));
      }

   }
}
