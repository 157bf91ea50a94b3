/*
 * Injects a SchemeActivity's members through its generated component, the first time the
 * activity's context becomes available.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class SchemeInjectListener implements OnContextAvailableListener {
   public final SchemeActivity activity;

   public SchemeInjectListener(SchemeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      BaseSchemeActivity base = this.activity;
      // The injected flag turns every later context callback into a no-op. It is set first, so
      // even a nested call skips injection.
      if (!base.injected) {
         base.injected = true;
         // Both casts must hold; a generated component of another class fails with
         // ClassCastException.
         SchemeActivityInjector component = (SchemeActivityInjector)base.generatedComponent();
         SchemeActivity target = UnsafeCasts.<SchemeActivity>unsafeCast(base);
         ((ActivityInjectorImpl)component).injectSchemeActivity(target);
      }
   }
}
