/*
 * View click listener that calls selectEdit on a DisplayNameEditViewHolder.
 */
package com.dradalia.talsaro.presentation;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
   public final int which;
   public final DisplayNameEditViewHolder callback;

   public ViewClickListener(DisplayNameEditViewHolder callback, int which) {
      this.which = which;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // Case 0, case 1 and the default all make the same call, so the stored which value does not
      // change what a click does.
      switch (this.which) {
         case 0: {
            callback.selectEdit();
            return;
         }
         case 1: {
            callback.selectEdit();
            return;
         }
         default: {
            callback.selectEdit();
            return;
         }
      }
   }
}
