/*
 * Forwards a click on an InviteInputView to one of its callbacks, chosen by kind, and passes the
 * item itself; a missing callback makes the click do nothing.
 */
package com.dradalia.talsaro.presentation.invite;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InviteSelectionClickListener implements View.OnClickListener {
  // Selects which of the item's callbacks this listener forwards to
  public final int kind;

  public final InviteInputView item;

  public InviteSelectionClickListener(InviteInputView item, int kind) {
    this.kind = kind;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      // Kind 0 invokes the number callback only while manual input is off; any other kind, for
      // example 1, invokes the delete callback.
      case 0 : {
         if (!this.item.getManualInput()) {
            Function1 callback = this.item.getOnClickNumber();
            if (callback != null) {
               callback.invoke(this.item);
            }

            return;
         }

         return;
      }
      default : {
          Function1 callback = this.item.getOnClickDelete();
          if (callback != null) {
             callback.invoke(this.item);
          }

          return;
      }
   }
  }
}
