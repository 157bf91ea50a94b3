/*
 * Injects members into a PreviewMovieActivity once its context becomes available. It asks the
 * activity's generated component to perform the injection.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class PreviewMovieInjectListener implements OnContextAvailableListener {
   public final PreviewMovieActivity activity;

   public PreviewMovieInjectListener(PreviewMovieActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      BasePreviewMovieActivity base = this.activity;
      // The flag is set before injecting, so repeated or re-entrant context callbacks do nothing.
      if (!base.injected) {
         base.injected = true;
         // The component is cast first to the subcomponent type and then to ActivityInjectorImpl.
         // A component of any other class throws ClassCastException.
         PreviewMovieActivitySubcomponent component = (PreviewMovieActivitySubcomponent)base.generatedComponent();
         PreviewMovieActivity target = UnsafeCasts.<PreviewMovieActivity>unsafeCast(base);
         ((ActivityInjectorImpl)component).injectPreviewMovieActivity(target);
      }
   }
}
