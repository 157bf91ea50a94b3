/*
 * Bridges Android's OnCancelListener to onCancelled(false) on one stored callback object. The cast
 * happens at cancel time, so a callback that does not match its type code only fails, with
 * ClassCastException, when the dialog is actually cancelled.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

// Reports a cancelled dialog to its callback; type selects the callback kind.
public final class ContractListAdapter implements DialogInterface.OnCancelListener {
  public final int type;
  public final Object callback;

  public ContractListAdapter(Object callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    Object callback = this.callback;
    // Codes 0 and 1 both expect a RollBookAddMemberCompletionCallback; every other code expects a
    // CompletionCallback.
    switch (type) {
      case 0: {
        int i = RollBookAddMemberActivity.$stable;
        ((RollBookAddMemberCompletionCallback) callback).onCancelled(false);
        return;
      }
      case 1: {
        int i = RollBookAddMemberActivity.$stable;
        ((RollBookAddMemberCompletionCallback) callback).onCancelled(false);
        return;
      }
      default: {
        RollbookAttendanceActivity.Companion companion = RollbookAttendanceActivity.Companion;
        ((CompletionCallback) callback).onCancelled(false);
        return;
      }
    }
  }
}
