/*
 * The first time a context is available, injects a DeliveredListActivity's fields through its Hilt
 * component.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class DeliveredListActivityContextListener implements OnContextAvailableListener {
   public final DeliveredListActivity activity;

   public DeliveredListActivityContextListener(DeliveredListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      DeliveredListActivityBase base = activity;
      // Setting the flag before injecting makes any later callback a no-op, so the fields are
      // injected once.
      if (!base.injected) {
         base.injected = true;
         ((DeliveredListActivityInjector) base.generatedComponent()).injectDeliveredListActivity(UnsafeCasts.unsafeCast(base));
      }
   }
}
