/*
 * Injects AdminInstructorActivity once its context becomes available, using the component its base
 * class provides.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class AdminInstructorActivityInjector implements OnContextAvailableListener {
   public final AdminInstructorActivity activity;

   public AdminInstructorActivityInjector(AdminInstructorActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      AdminInstructorActivityBase base = activity;
      // The flag is set first, so later callbacks skip injection.
      if (!base.injected) {
         base.injected = true;
         // Unlike the other injectors here, this one calls the component through
         // AdminInstructorSubcomponent directly, with no ActivityInjectorImpl cast.
         AdminInstructorSubcomponent component = (AdminInstructorSubcomponent)base.generatedComponent();
         component.injectAdminInstructorActivity((AdminInstructorActivity)UnsafeCasts.unsafeCast(base));
      }

   }
}
