/*
 * Handles a dialog cancel, such as a back press, for three dialog types chosen by kind. Both
 * target and dialog are cast according to kind, so they must match it or a ClassCastException
 * follows.
 */
package com.dradalia.talsaro.presentation.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;


import kotlin.jvm.functions.Function1;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    public final int kind;

    public final Object target;

    public final Dialog dialog;

    public DialogCancelListener2(Object obj, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                {
                    Function1 resultListener = ((ConfirmDialog) this.target).getOnCancel();
                    if (resultListener != null) {
                        resultListener.invoke(Boolean.FALSE);
                    }
                    ((LifecycleBoundDialog) this.dialog).dismiss();
                    return;
                }
            case 1:
                {
                    Function1 onResult = ((AlertDialogHolder) this.target).getOnCancel();
                    if (onResult != null) {
                        // False marks a cancel that did not come from the cancel button.
                        // AlertButtonClickListener sends true to this same callback from that
                        // button.
                        onResult.invoke(Boolean.FALSE);
                    }
                    ((AlertDialog) this.dialog).dismiss();
                    return;
                }
            default:
                {
                    Function1 onCancel = ((UserGuideDialog) this.target).getDismissAction();
                    if (onCancel != null) {
                        // Kind 2 hands the dialog itself to the action and does not dismiss it
                        // here.
                        onCancel.invoke(this.dialog);
                    }
                    return;
                }
        }
    }
}
