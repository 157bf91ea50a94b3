/*
 * Forwards a list item click to a DialogInterface listener, passing the dialog and the clicked
 * position. The dialog is then dismissed unless the builder is in single-choice mode.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogInterface.OnClickListener listener;
    public final CustomAlertDialog dialog;
    public final DialogBuilder options;

    public ListItemClickListener(DialogInterface.OnClickListener onClickListener, CustomAlertDialog customAlertDialog, DialogBuilder dialogBuilder) {
        this.listener = onClickListener;
        this.dialog = customAlertDialog;
        this.options = dialogBuilder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.listener.onClick(this.dialog, i);
        // The listener has already run at this point, so it always sees the dialog still showing,
        // whether or not it closes next.
        if (!this.options.getSingleChoice()) {
            this.dialog.dismiss();
        }
    }
}
