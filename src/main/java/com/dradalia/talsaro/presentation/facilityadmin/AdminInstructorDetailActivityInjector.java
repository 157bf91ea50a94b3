/*
 * Injects AdminInstructorDetailActivity the first time its context becomes available, using the
 * component its base class returns from generatedComponent.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class AdminInstructorDetailActivityInjector implements OnContextAvailableListener {
   public final AdminInstructorDetailActivity activity;

   public AdminInstructorDetailActivityInjector(AdminInstructorDetailActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      AdminInstructorDetailActivityBase base = activity;
      // Marking injected before the call makes any later callback a no-op; the context argument is
      // unused.
      if (!base.injected) {
         base.injected = true;
         // The component must implement AdminInstructorDetailActivitySubcomponent, whose single
         // method performs the injection.
         AdminInstructorDetailActivitySubcomponent component = (AdminInstructorDetailActivitySubcomponent)base.generatedComponent();
         component.injectAdminInstructorDetailActivity((AdminInstructorDetailActivity)UnsafeCasts.unsafeCast(base));
      }

   }
}
