/*
 * Dialog dismiss listener whose target type depends on kind. For kind 0 the target is an
 * AttdManTagActivity, and dismissing reloads its view model. For any other kind the target is a
 * ReactionsDialog, which receives the dialog through its static f.
 */
package com.dradalia.talsaro.autoattd.tag;

import android.content.DialogInterface;

import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;

public final class AttdManTagDismissListener implements DialogInterface.OnDismissListener {
   public final Object target;
   public final int kind;

   public AttdManTagDismissListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Object temp = this.target;
      switch(this.kind) {
      case 0:
         int stable = AttdManTagActivity.$stable;
         // The target must really be an AttdManTagActivity for kind 0, or the cast throws
         // ClassCastException.
         AttdManTagViewModel model = ((AttdManTagActivity)temp).getViewModel();
         model.reload();
         return;
      default:
         ReactionsDialog.f((ReactionsDialog)temp, dialog);
         return;
      }
   }
}
