/*
 * Injects AdminHomePageActivity's fields the first time its context becomes available, through the
 * component its base class exposes.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class AdminHomePageActivityInjector2 implements OnContextAvailableListener {
   public final AdminHomePageActivity activity;

   public AdminHomePageActivityInjector2(AdminHomePageActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      AdminHomePageActivityBase base = activity;
      // Setting the flag first makes repeat callbacks no-ops; the context parameter is ignored.
      if (!base.injected) {
         base.injected = true;
         // The component is cast to the interface and then to ActivityInjectorImpl, and both casts
         // must hold for the call to run.
         AdminHomePageActivityInjector component = (AdminHomePageActivityInjector)base.generatedComponent();
         ((ActivityInjectorImpl)component).injectAdminHomePageActivity((AdminHomePageActivity)UnsafeCasts.unsafeCast(base));
      }

   }
}
