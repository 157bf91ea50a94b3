/*
 * On cancel, closes the fragment's alert dialog if it is showing and clears the fragment's
 * reference to it.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.app.Dialog;
import android.content.DialogInterface;

public final class GrammarCheckFragmentDismissListener implements DialogInterface.OnCancelListener {
  public final GrammarCheckFragment fragment;

  public GrammarCheckFragmentDismissListener(GrammarCheckFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // A dialog that exists but is not showing stays in the field untouched.
    if (fragment.alertDialog != null && fragment.alertDialog.isShowing()) {
      Dialog dialog = fragment.alertDialog;
      if (dialog != null) {
        dialog.dismiss();
      }

      fragment.alertDialog = null;
    }
  }
}
