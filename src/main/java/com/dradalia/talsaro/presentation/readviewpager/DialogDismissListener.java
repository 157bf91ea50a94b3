/*
 * Dismiss listener that runs a callback and then dismisses the given PopupDialog, but only while
 * that dialog is still showing.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.popup.PopupDialog;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PopupDialog dialog;
    public final Function0 dismissCallback;

    public DialogDismissListener(PopupDialog dialog, Function0 dismissCallback) {
        this.dialog = dialog;
        this.dismissCallback = dismissCallback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        // When the dialog is already hidden, neither the callback nor dismiss runs; the callback
        // fires first, so it still sees the dialog shown.
        if (this.dialog.isShowing()) {
            this.dismissCallback.invoke();
            this.dialog.dismiss();
        }
    }
}
