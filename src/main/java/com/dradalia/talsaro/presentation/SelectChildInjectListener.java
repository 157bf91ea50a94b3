/*
 * Injects a SelectChildFromInvitationActivity once its context is available. It reads the injected
 * flag on the SelectChildFromInvitationHiltActivity base and asks the generated component to do
 * the work.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class SelectChildInjectListener implements OnContextAvailableListener {
   public final SelectChildFromInvitationActivity activity;

   public SelectChildInjectListener(SelectChildFromInvitationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      SelectChildFromInvitationHiltActivity base = this.activity;
      // Setting the flag before injecting makes later and re-entrant callbacks skip, so the
      // activity's fields are injected only once.
      if (!base.injected) {
         base.injected = true;
         // The component is cast to the injector interface and then to ActivityInjectorImpl; a
         // component of another class throws ClassCastException.
         SelectChildFromInvitationActivityInjector component = (SelectChildFromInvitationActivityInjector)base.generatedComponent();
         SelectChildFromInvitationActivity target = UnsafeCasts.<SelectChildFromInvitationActivity>unsafeCast(base);
         ((ActivityInjectorImpl)component).injectSelectChildFromInvitationActivity(target);
      }
   }
}
