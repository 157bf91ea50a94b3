package com.dradalia.talsaro.autoattd.tag;

import android.content.Context;

/**
 * Injects the activity once when its context becomes available, guarded by contextInjected.
 */
public final class AttdManTagActivityInjectListener implements d.c_2 {
   public final AttdManTagActivity activity;

   public AttdManTagActivityInjectListener(AttdManTagActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      InjectableAttdManTagActivity injectable = this.activity;
      // The flag is set first, so any repeat callback on the same instance does nothing.
      if (!injectable.contextInjected) {
         injectable.contextInjected = true;
         ((AttdManTagActivityInjector)((InjectableAttdManTagActivity)injectable).generatedComponent()).injectAttdManTagActivity((AttdManTagActivity)Id.e_2.unsafeCast(injectable));
      }
   }
}
