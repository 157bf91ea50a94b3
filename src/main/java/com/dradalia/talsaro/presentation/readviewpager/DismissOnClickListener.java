/*
 * Click listener for a view: while the PopupDialog is showing, it invokes the callback and then
 * dismisses the dialog, in that order.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.view.View;

import com.dradalia.talsaro.presentation.popup.PopupDialog;

import kotlin.jvm.functions.Function0;

public final class DismissOnClickListener implements View.OnClickListener {
    public final PopupDialog dialog;
    public final Function0 dismissCallback;

    public DismissOnClickListener(PopupDialog dialog, Function0 dismissCallback) {
        this.dialog = dialog;
        this.dismissCallback = dismissCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Clicks that arrive while the dialog is hidden are ignored entirely.
        if (this.dialog.isShowing()) {
            this.dismissCallback.invoke();
            this.dialog.dismiss();
        }
    }
}
