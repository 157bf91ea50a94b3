/*
 * Injects ChildGraduationActivity once, on the first context-available callback, through the
 * component returned by generatedComponent.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class ChildGraduationInjector implements OnContextAvailableListener {
   public final ChildGraduationActivity activity;

   public ChildGraduationInjector(ChildGraduationActivity activity) {
      this.activity = activity;
   }

   public void onContextAvailable(Context context) {
      ChildGraduationActivityBase activityBase = this.activity;
      // Because the flag is set before the component is called, later callbacks return
      // immediately, even if that first injection threw.
      if (!activityBase.injected) {
         activityBase.injected = true;
         ((ActivityInjectorImpl)((ChildGraduationActivityInjector)activityBase.generatedComponent())).injectChildGraduationActivity(UnsafeCasts.unsafeCast(this.activity));
      }

   }
}
