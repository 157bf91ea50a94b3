/*
 * On the first context-available callback, asks the DeliveredAlbumListActivity's Hilt component to
 * inject its fields.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class DeliveredAlbumListActivityContextListener implements OnContextAvailableListener {
   public final DeliveredAlbumListActivity activity;

   public DeliveredAlbumListActivityContextListener(DeliveredAlbumListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      DeliveredAlbumListActivityBase base = activity;
      // The guard, with the flag set before the call, keeps injection to a single run even if the
      // callback fires again.
      if (!base.injected) {
         base.injected = true;
         ((DeliveredAlbumListActivityInjector) base.generatedComponent()).injectDeliveredAlbumListActivity(UnsafeCasts.unsafeCast(base));
      }
   }
}
