/*
 * Runs a stored callback whenever a dialog is cancelled, for example by the back key or an outside
 * touch; the DialogInterface argument is not used.
 */
package com.dradalia.talsaro.webview;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Function0 action;

    public DialogCancelListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
