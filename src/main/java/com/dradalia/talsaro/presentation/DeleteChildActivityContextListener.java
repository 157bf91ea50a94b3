/*
 * Injects a DeleteChildActivity's fields through its Hilt component the first time a context
 * becomes available to it.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class DeleteChildActivityContextListener implements OnContextAvailableListener {
   public final DeleteChildActivity activity;

   public DeleteChildActivityContextListener(DeleteChildActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      DeleteChildActivityBase base = activity;
      // The flag is set before injecting, so repeated context callbacks never inject twice.
      if (!base.injected) {
         base.injected = true;
         ((DeleteChildActivityInjector) base.generatedComponent()).injectDeleteChildActivity(UnsafeCasts.unsafeCast(base));
      }
   }
}
