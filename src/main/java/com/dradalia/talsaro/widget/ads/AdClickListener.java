/*
 * Routes the option-selection callbacks to the popup dialog it holds. A click opens the click URL
 * of the preloaded image at that position. A failure passes the dialog's stored failure info to
 * the dialog's own failure handler.
 */
package com.dradalia.talsaro.widget.ads;

import com.dradalia.talsaro.ads.custom.OptionSelectionListener;

import kotlin.collections.CollectionsKt;

import slideimage.PreloadImage;

public final class AdClickListener implements OptionSelectionListener {
   public final MainAdPopupDialog dialog;

   public AdClickListener(MainAdPopupDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(int position) {
      MainAdPopupDialog dialog = this.dialog;
      // getOrNull returns null for a position outside the list, so a stray index does nothing
      // instead of throwing; an image with no click URL is also ignored.
      PreloadImage image = CollectionsKt.getOrNull(dialog.preloadImages, position);
      if (image != null) {
         String clickUrl = image.getClickUrl();
         if (clickUrl != null) {
            dialog.openUrl(clickUrl);
         }
      }

   }

   @Override
   public void onFailed() {
      MainAdPopupDialog dialog = this.dialog;
      dialog.onFailed(dialog.failureInfo);
   }
}
