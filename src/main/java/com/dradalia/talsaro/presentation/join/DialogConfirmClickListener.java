/*
 * Click listener for an AlertDialog button that runs a supplied callback and then dismisses the
 * dialog.
 */
package com.dradalia.talsaro.presentation.join;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final Function0<Unit> function;

    public final int kind;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(Function0<Unit> function, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.function = function;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        Function0<Unit> function = this.function;
        // Both branches do the same thing, so the kind does not change behaviour. The callback
        // runs before dismiss, so if the callback throws, dismiss is never reached and the dialog
        // stays open.
        switch (this.kind) {
            case 0:
                int i = JoinAdminNewActivity.$stable;
                function.invoke();
                alertDialog.dismiss();
                return;
            default:
                int i2 = JoinAdminNewActivity.$stable;
                function.invoke();
                alertDialog.dismiss();
                return;
        }
    }
}
