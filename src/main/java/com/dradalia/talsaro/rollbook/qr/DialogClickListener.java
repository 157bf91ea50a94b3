/*
 * Click listener for the attendance restriction dialog's buttons: kind 0 runs the dialog's confirm
 * callback, and any other kind runs its cancel callback.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
   public final int kind;
   public final AttendanceRestrictionDialog dialog;

   public DialogClickListener(AttendanceRestrictionDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      switch(this.kind) {
      case 0:
         onConfirmClicked(this.dialog);
         break;
      default:
         onCancelClicked(this.dialog);
      }

   }

   private static void onConfirmClicked(AttendanceRestrictionDialog dialog) {
      // The callback field is read at click time, so a callback assigned after this listener was
      // built still runs; a null callback makes the click do nothing.
      Function0 callback = dialog.confirmCallback;
      if (callback != null) {
         callback.invoke();
      }
   }

   private static void onCancelClicked(AttendanceRestrictionDialog dialog) {
      Function0 callback = dialog.cancelCallback;
      if (callback != null) {
         callback.invoke();
      }
   }
}
