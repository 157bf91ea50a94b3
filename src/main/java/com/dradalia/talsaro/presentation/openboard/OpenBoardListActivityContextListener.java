/*
 * Runs member injection for an OpenBoardListActivity the first time its context becomes available.
 * It sets the activity's injected flag before injecting, so later callbacks skip. It then fetches
 * the activity component through generatedComponent and casts it to ActivityInjectorImpl to call
 * its injection method. A component of another type fails with ClassCastException.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class OpenBoardListActivityContextListener implements OnContextAvailableListener {
   public final OpenBoardListActivity activity;

   public OpenBoardListActivityContextListener(OpenBoardListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      OpenBoardListActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         OpenBoardListActivityInjector injector = (OpenBoardListActivityInjector) base.generatedComponent();
         OpenBoardListActivity target = (OpenBoardListActivity) UnsafeCasts.unsafeCast(base);
         ((ActivityInjectorImpl) injector).injectOpenBoardListActivity(target);
      }
   }
}
