/*
 * Injects PhotoOriginalActivity through its Hilt component when a context first becomes available.
 */
package com.dradalia.talsaro.presentation.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class PhotoOriginalActivityContextListener implements OnContextAvailableListener {
  public final PhotoOriginalActivity activity;

  public PhotoOriginalActivityContextListener(PhotoOriginalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!this.activity.injected) {
      // The flag is set before injecting, so a second callback does nothing. The component must
      // implement PhotoOriginalActivityInjector, or the cast throws.
      this.activity.injected = true;
      ((PhotoOriginalActivityInjector) this.activity.generatedComponent()).injectPhotoOriginalActivity((PhotoOriginalActivity) UnsafeCasts.unsafeCast(this.activity));
    }
  }
}
