/*
 * Performs member injection for an OpenBoardWriteActivity on its first context callback. It marks
 * the activity as injected before the component is fetched, so any later callback is skipped. It
 * casts the activity component from generatedComponent to ActivityInjectorImpl, and that cast
 * throws ClassCastException for a component of another type.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class OpenBoardWriteActivityContextListener implements OnContextAvailableListener {
   public final OpenBoardWriteActivity activity;

   public OpenBoardWriteActivityContextListener(OpenBoardWriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      OpenBoardWriteActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         OpenBoardWriteActivityInjector injector = (OpenBoardWriteActivityInjector) base.generatedComponent();
         OpenBoardWriteActivity target = (OpenBoardWriteActivity) UnsafeCasts.unsafeCast(base);
         ((ActivityInjectorImpl) injector).injectOpenBoardWriteActivity(target);
      }
   }
}
