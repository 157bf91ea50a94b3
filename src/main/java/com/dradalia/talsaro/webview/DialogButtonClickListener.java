/*
 * Closes a bottom-sheet dialog when a view is clicked, then runs the stored callback; every kind
 * value takes the same path, so kind does not change what a click does.
 */
package com.dradalia.talsaro.webview;

import android.view.View;

import com.dradalia.talsaro.widget.CustomBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final CustomBottomSheetDialog dialog;

    public DialogButtonClickListener(CustomBottomSheetDialog customBottomSheetDialog, Function0 function0, int i) {
        this.kind = i;
        this.dialog = customBottomSheetDialog;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Dismissal is requested before the callback runs, so the action executes after
                // the sheet has been told to close.
                this.dialog.dismiss();
                this.action.invoke();
                return;
            default:
                this.dialog.dismiss();
                this.action.invoke();
                return;
        }
    }
}
