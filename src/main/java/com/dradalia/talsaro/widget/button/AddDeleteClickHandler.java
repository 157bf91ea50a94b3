/*
 * A click listener that hands the AddDeleteLayout it was built with to a callback, so the callback
 * learns which layout was clicked rather than which inner view. All three variants act the same,
 * and the clicked View argument is not used.
 */
package com.dradalia.talsaro.widget.button;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AddDeleteClickHandler implements View.OnClickListener {
   public final int variant;
   public final Function1 callback;
   public final AddDeleteLayout layout;

   public AddDeleteClickHandler(Function1 callback, AddDeleteLayout layout, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      AddDeleteLayout layout = this.layout;
      Function1 callback = this.callback;
      switch(this.variant) {
      case 0: {
         AddDeleteLayout.Companion companion = AddDeleteLayout.Companion;
         // Passing the layout lets one callback serve several AddDeleteLayout instances and tell
         // them apart.
         callback.invoke(layout);
         return;
      }
      case 1: {
         AddDeleteLayout.Companion companion = AddDeleteLayout.Companion;
         callback.invoke(layout);
         return;
      }
      default: {
         AddDeleteLayout.Companion companion = AddDeleteLayout.Companion;
         callback.invoke(layout);
      }
      }
   }
}
