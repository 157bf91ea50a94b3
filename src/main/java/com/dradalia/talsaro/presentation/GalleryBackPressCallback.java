/*
 * Handles back presses for a GalleryDirectoryActivity by closing it with result code 506 and no
 * data intent.
 */
package com.dradalia.talsaro.presentation;

import androidx.activity.OnBackPressedCallback;

public final class GalleryBackPressCallback extends OnBackPressedCallback {
   public final GalleryDirectoryActivity activity;

   public GalleryBackPressCallback(GalleryDirectoryActivity activity) {
      // Passing true enables the callback from the start, so it takes back presses as soon as it
      // is registered.
      super(true);
      this.activity = activity;
   }

   @Override
   public void handleOnBackPressed() {
      GalleryDirectoryActivity owner = this.activity;
      owner.setResult(506, null);
      owner.finish();
   }
}
