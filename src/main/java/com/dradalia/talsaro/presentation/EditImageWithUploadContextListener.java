/*
 * Injects an EditImageWithUpload's fields through its component once a context becomes available
 * to it.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class EditImageWithUploadContextListener implements OnContextAvailableListener {
   public final EditImageWithUpload activity;

   public EditImageWithUploadContextListener(EditImageWithUpload activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      EditImageWithUploadBase base = activity;
      // The flag prevents a second injection. The component must implement
      // EditImageWithUploadSubcomponent, or the cast throws ClassCastException.
      if (!base.injected) {
         base.injected = true;
         ((EditImageWithUploadSubcomponent) base.generatedComponent()).injectEditImageWithUpload(UnsafeCasts.unsafeCast(base));
      }
   }
}
