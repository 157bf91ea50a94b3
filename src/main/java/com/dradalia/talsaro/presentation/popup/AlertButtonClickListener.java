/*
 * Handles clicks on both buttons of an AlertDialog owned by an AlertDialogHolder. Kind 0 runs the
 * holder's confirm callback with an empty string, and every other kind runs its cancel callback
 * with true. In both cases the callback runs first and the dialog is dismissed afterwards, even
 * when no callback is set.
 */
package com.dradalia.talsaro.presentation.popup;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AlertButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final AlertDialogHolder owner;

    public final AlertDialog dialog;

    public AlertButtonClickListener(AlertDialogHolder alertDialogHolder, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.owner = alertDialogHolder;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Function1 onConfirm = this.owner.getOnConfirm();
                    if (onConfirm != null) {
                        onConfirm.invoke("");
                    }
                    this.dialog.dismiss();
                    return;
                }
            default:
                {
                    Function1 onResult = this.owner.getOnCancel();
                    if (onResult != null) {
                        // True marks a cancel made with the button. DialogCancelListener2 sends
                        // false to this same getOnCancel() callback when the dialog itself is
                        // cancelled.
                        onResult.invoke(Boolean.TRUE);
                    }
                    this.dialog.dismiss();
                    return;
                }
        }
    }
}
