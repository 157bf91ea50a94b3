/*
 * Context-available listener that injects the tag activity's members through its generated
 * component, at most once per activity.
 */
package com.dradalia.talsaro.autoattd.tag;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class AttdManTagActivityInjectListener implements OnContextAvailableListener {
   public final AttdManTagActivity activity;

   public AttdManTagActivityInjectListener(AttdManTagActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      InjectableAttdManTagActivity injectable = this.activity;
      // Setting the flag before injecting turns any repeat callback into a no-op. The generated
      // component must implement AttdManTagActivityInjector, or the cast throws.
      if (!injectable.contextInjected) {
         injectable.contextInjected = true;
         ((AttdManTagActivityInjector)injectable.generatedComponent()).injectAttdManTagActivity((AttdManTagActivity)UnsafeCasts.unsafeCast(injectable));
      }
   }
}
