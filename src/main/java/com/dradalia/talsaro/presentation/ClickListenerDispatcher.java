/*
 * Wraps one DialogInterface.OnClickListener and forwards each dialog click to it, passing the
 * dialog and the button index unchanged; a null listener turns the click into a no-op.
 */
package com.dradalia.talsaro.presentation;

import android.content.DialogInterface;

public final class ClickListenerDispatcher implements DialogInterface.OnClickListener {
   public final int which;
   public final DialogInterface.OnClickListener listener;

   public ClickListenerDispatcher(int which, DialogInterface.OnClickListener listener) {
      this.which = which;
      this.listener = listener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The stored which picks the branch, but case 0 and every other value forward to the same
      // listener, so the stored value does not change the outcome.
      switch (this.which) {
         case 0: {
            DialogInterface.OnClickListener onConfirmClickListener = listener;
            if (onConfirmClickListener != null) {
               onConfirmClickListener.onClick(dialog, which);
            }
            return;
         }
         default: {
            DialogInterface.OnClickListener onCancelClickListener = listener;
            if (onCancelClickListener != null) {
               onCancelClickListener.onClick(dialog, which);
            }
            return;
         }
      }
   }
}
