/*
 * Handles a dialog button click by dismissing the given AlertDialog first and only then notifying
 * the optional callback, so the callback always runs with the dialog already closed. Kind 0
 * reports a cancel through onCancelled(true); any other kind reports completion through
 * onCompleted(null).
 */
package com.dradalia.talsaro.presentation.popup;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final AlertDialog dialog;
    /**
     * Optional; when null the click only dismisses the dialog.
     */
    public final CompletionCallback callback;

    public DialogButtonClickListener(AlertDialog alertDialog, CompletionCallback completionCallback, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.callback = completionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialog dialog = this.dialog;
                CompletionCallback callback = this.callback;
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancelled(true);
                    return;
                }
                return;
            default:
                AlertDialog dialog2 = this.dialog;
                CompletionCallback callback2 = this.callback;
                dialog2.dismiss();
                if (callback2 != null) {
                    // Completion carries no result value, so a receiver of this kind must accept a
                    // null argument.
                    callback2.onCompleted(null);
                    return;
                }
                return;
        }
    }
}
