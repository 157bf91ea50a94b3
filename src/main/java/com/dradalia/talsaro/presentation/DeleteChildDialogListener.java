/*
 * Dialog button listener that routes a click to the delete confirmation handler when its stored
 * which is 0, and to the cancel handler for any other value.
 */
package com.dradalia.talsaro.presentation;

import android.content.DialogInterface;

public final class DeleteChildDialogListener implements DialogInterface.OnClickListener {
   public final int which;
   public final DeleteChildActivity activity;

   public DeleteChildDialogListener(DeleteChildActivity activity, int which) {
      this.which = which;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.which) {
         case 0: {
            // Both handlers receive the activity, plus the dialog and the button index that the
            // dialog reported.
            DeleteChildActivity$apiCheckPassword$2.onConfirmDeleteClick(activity, dialog, which);
            return;
         }
         default: {
            DeleteChildActivity$apiCheckPassword$2.onCancelDeleteClick(activity, dialog, which);
            return;
         }
      }
   }
}
