/*
 * Performs one-time member injection for a SearchAdminActivity when its context becomes available,
 * using the activity's generated component.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class SearchAdminInjectListener implements OnContextAvailableListener {
   public final SearchAdminActivity activity;

   public SearchAdminInjectListener(SearchAdminActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      BaseSearchAdminActivity base = this.activity;
      // The flag is checked and set before injecting, so only the first context callback injects.
      if (!base.injected) {
         base.injected = true;
         // If the generated component is not an ActivityInjectorImpl, one of the two casts throws
         // ClassCastException.
         SearchAdminActivityInjector component = (SearchAdminActivityInjector)base.generatedComponent();
         SearchAdminActivity target = UnsafeCasts.<SearchAdminActivity>unsafeCast(base);
         ((ActivityInjectorImpl)component).injectSearchAdminActivity(target);
      }
   }
}
