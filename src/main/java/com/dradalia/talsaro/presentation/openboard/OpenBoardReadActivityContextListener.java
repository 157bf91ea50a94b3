/*
 * Injects an OpenBoardReadActivity's fields once, when its context first becomes available. The
 * injected flag is set before the component is fetched, so a repeated callback does nothing. The
 * component returned by generatedComponent is cast to ActivityInjectorImpl, and a component of any
 * other type throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class OpenBoardReadActivityContextListener implements OnContextAvailableListener {
   public final OpenBoardReadActivity activity;

   public OpenBoardReadActivityContextListener(OpenBoardReadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      OpenBoardReadActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         OpenBoardReadActivityInjector injector = (OpenBoardReadActivityInjector) base.generatedComponent();
         OpenBoardReadActivity target = (OpenBoardReadActivity) UnsafeCasts.unsafeCast(base);
         ((ActivityInjectorImpl) injector).injectOpenBoardReadActivity(target);
      }
   }
}
