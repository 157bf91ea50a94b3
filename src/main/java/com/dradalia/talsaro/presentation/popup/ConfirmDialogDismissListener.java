/*
 * Forwards a ConfirmDialog's dismissal to its optional dismissListener. The field is read at
 * dismiss time, so a listener set later is still used, and with none set the dismissal triggers
 * nothing further.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogDismissListener implements DialogInterface.OnDismissListener {

    public final ConfirmDialog dialog;

    public ConfirmDialogDismissListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 dismissListener = this.dialog.dismissListener;
        if (dismissListener != null) {
            dismissListener.invoke();
        }
    }
}
