/*
 * Runs field injection for AdminFeatureActivity once its context becomes available, using the
 * component held by its base class.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class AdminFeatureActivityInjector2 implements OnContextAvailableListener {
   public final AdminFeatureActivity activity;

   public AdminFeatureActivityInjector2(AdminFeatureActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      AdminFeatureActivityBase base = activity;
      // The flag is set before injecting, so any later context callback does nothing; the context
      // argument is not used.
      if (!base.injected) {
         base.injected = true;
         // The component must also be an ActivityInjectorImpl, or the following cast throws
         // ClassCastException.
         AdminFeatureActivityInjector component = (AdminFeatureActivityInjector)base.generatedComponent();
         ((ActivityInjectorImpl)component).injectAdminFeatureActivity((AdminFeatureActivity)UnsafeCasts.unsafeCast(base));
      }

   }
}
