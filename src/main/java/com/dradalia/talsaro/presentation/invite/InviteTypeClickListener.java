/*
 * Forwards a click on an InviteInputView2 to one of its callbacks, chosen by kind, and hands it
 * the item; a null callback makes the click a no-op.
 */
package com.dradalia.talsaro.presentation.invite;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InviteTypeClickListener implements View.OnClickListener {
  // Selects which of the item's callbacks this listener forwards to
  public final int kind;

  public final InviteInputView2 item;

  public InviteTypeClickListener(InviteInputView2 item, int kind) {
    this.kind = kind;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      // Kind 0 uses getOnClickSelectClass and kind 1 uses getOnClickContacts; every other value,
      // for example 2 or -1, falls through to getOnClickDelete.
      case 0 : {
          Function1 callback = this.item.getOnClickSelectClass();
          if (callback != null) {
             callback.invoke(this.item);
          }

          return;
      }
      case 1 : {
          Function1 callback = this.item.getOnClickContacts();
          if (callback != null) {
             callback.invoke(this.item);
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
