/*
 * Button listener for an error dialog. Kind 0 treats the target as a Function0 and hands it to
 * ErrorDialog's positive-click handler, and any other kind forwards the click unchanged to a
 * wrapped OnClickListener.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public ErrorDialogClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ErrorDialog$showErrorDialog$1$1.onPositiveClick((Function0) this.target, dialogInterface, which);
                return;
            default:
                ((DialogInterface.OnClickListener) this.target).onClick(dialogInterface, which);
                return;
        }
    }
}
